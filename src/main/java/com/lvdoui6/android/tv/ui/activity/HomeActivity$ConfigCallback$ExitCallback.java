package com.lvdoui6.android.tv.ui.activity;

public final class HomeActivity$ConfigCallback$ExitCallback {
   public final HomeActivity$ConfigCallback this$1;

   public HomeActivity$ConfigCallback$ExitCallback(HomeActivity$ConfigCallback callback) {
      this$1 = callback;
   }
}
