/*
 * Home screen that fetches the admin config from the address stored under adm_url and builds one
 * button per home_config entry. reload runs on create and on each title click, hands the response
 * to a ConfigRequestHandler built around ConfigCallback, and that callback either rebuilds the
 * buttons from AdmConfig or shows an ExitDialog with the error.
 */
package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.config.AdmConfig;
import app.config.ConfigRequestHandler;
import app.config.ItemClickListener;

import com.lvdoui6.android.tv.lvdou.bean.Adm;
import com.lvdoui6.android.tv.ui.custom.CustomTitleView;

import dialogs.ExitDialog;

import http.HttpResult;

import java.util.List;

import store.Store;

import ui.ConfigReceiver;

import utils.Views;

public class HomeActivity extends Activity implements CustomTitleView.Listener {
   /**
    * Container for the home buttons; it is created before reload so the callback has somewhere to
    * put them.
    */
   public LinearLayout home;

   public static final class ConfigCallback implements ConfigReceiver {
      public final HomeActivity activity;

      public ConfigCallback(HomeActivity activity) {
         this.activity = activity;
      }

      @Override
      public void onConfigReady() {
         Adm adm = AdmConfig.get();
         // With no stored config the list is empty, so the screen is cleared and left blank.
         List<Adm.DataBean.HomeConfigBean> items = adm == null ? List.of() : adm.getData().getHome_config();
         // Old buttons are removed first so repeated reloads don't stack duplicates.
         activity.home.removeAllViews();
         for (int i = 0; i < items.size(); i++) {
            // Each listener gets the whole list and its own index i, with kind 0.
            activity.home.addView(Views.button(activity, items.get(i).getName(), new ItemClickListener(activity, items, i, 0)));
         }
      }

      @Override
      public void onConfigError(String message) {
         // ExitCallback keeps a reference to this callback for the dialog's buttons.
         new ExitDialog(activity, message, new ExitCallback(this));
      }

      public static final class ExitCallback {
         public final ConfigCallback configCallback;

         public ExitCallback(ConfigCallback configCallback) {
            this.configCallback = configCallback;
         }
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      home = Views.column(this);
      // The title view reports clicks back to this activity through onTitleClick.
      setContentView(Views.column(this, new CustomTitleView(this, this), home));
      reload();
   }

   @Override
   public void onTitleClick() {
      reload();
   }

   public void reload() {
      String url = Store.getString("adm_url");
      // A fresh handler and callback are made for every reload.
      ConfigRequestHandler handler = new ConfigRequestHandler(new ConfigCallback(this));
      HttpResult.request(url, null, response -> {
         // Any 2xx status counts as loaded (code / 100 == 2, so 204 passes); 3xx, 4xx and 5xx all
         // go to onConfigFailed.
         if (response.code / 100 == 2) handler.onConfigLoaded(response);
         else handler.onConfigFailed(response);
      });
   }
}
