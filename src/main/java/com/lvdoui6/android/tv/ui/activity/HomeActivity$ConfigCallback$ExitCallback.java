package com.lvdoui6.android.tv.ui.activity;

/** The exit dialog's way back to the screen that showed it. */
public final class HomeActivity$ConfigCallback$ExitCallback {
    public final HomeActivity$ConfigCallback this$1;

    public HomeActivity$ConfigCallback$ExitCallback(HomeActivity$ConfigCallback callback) {
        this$1 = callback;
    }
}
