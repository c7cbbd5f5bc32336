package com.lvdoui6.android.tv.ui.activity;

import app.config.AdmConfig;
import app.config.ItemClickListener;

import com.lvdoui6.android.tv.lvdou.bean.Adm;

import dialogs.ExitDialog;

import java.util.List;

import ui.ConfigReceiver;

import utils.Views;

public final class HomeActivity$ConfigCallback implements ConfigReceiver {
   public final HomeActivity this$0;

   public HomeActivity$ConfigCallback(HomeActivity activity) {
      this$0 = activity;
   }

   @Override
   public void onConfigReady() {
      Adm adm = AdmConfig.get();
      List<Adm.DataBean.HomeConfigBean> items = adm == null ? List.of() : adm.getData().getHome_config();
      this$0.home.removeAllViews();
      for (int i = 0; i < items.size(); i++) {
         this$0.home.addView(Views.button(this$0, items.get(i).getName(), new ItemClickListener(this$0, items, i, 0)));
      }
   }

   @Override
   public void onConfigError(String message) {
      new ExitDialog(this$0, message, new HomeActivity$ConfigCallback$ExitCallback(this));
   }
}
