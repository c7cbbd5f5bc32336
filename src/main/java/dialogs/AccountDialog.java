/*
 * Login dialog with account and password fields; the login and register buttons go to
 * SwitchClickListener and ActionClickListener with kind 9, and login sends the credentials to
 * AccountApi with an AccountCallback that closes this dialog on success.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import listeners.ActionClickListener;
import listeners.SwitchClickListener;

import user.AccountApi;

import utils.Views;

public final class AccountDialog {
   public final Binding binding = new Binding();
   public final Dialog dialog;

   public static final class Binding {
      public EditText account, password;
   }

   public AccountDialog(Activity activity) {
      binding.account = new EditText(activity);
      binding.password = new EditText(activity);
      // dialog is assigned after both fields exist, since Views.show takes them as content.
      dialog = Views.show(activity, binding.account, binding.password,
            Views.button(activity, "登录", new SwitchClickListener(this, 9)),
            Views.button(activity, "注册", new ActionClickListener(this, 9)));
   }

   /**
    * AccountCallback receives this dialog so it can dismiss it after a successful login.
    */
   public void login(String credentials) {
      new AccountApi().login(credentials, new AccountCallback(this));
   }
}
