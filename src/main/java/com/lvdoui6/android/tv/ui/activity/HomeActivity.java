package com.lvdoui6.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.config.ConfigRequestHandler;

import com.lvdoui6.android.tv.ui.custom.CustomTitleView;

import http.HttpResult;

import store.Store;

import utils.Views;

public class HomeActivity extends Activity implements CustomTitleView.Listener {
   public LinearLayout home;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      home = Views.column(this);
      setContentView(Views.column(this, new CustomTitleView(this, this), home));
      reload();
   }

   @Override
   public void onTitleClick() {
      reload();
   }

   public void reload() {
      String url = Store.getString("adm_url");
      ConfigRequestHandler handler = new ConfigRequestHandler(new HomeActivity$ConfigCallback(this));
      HttpResult.request(url, null, response -> {
         if (response.code / 100 == 2) handler.onConfigLoaded(response);
         else handler.onConfigFailed(response);
      });
   }
}
