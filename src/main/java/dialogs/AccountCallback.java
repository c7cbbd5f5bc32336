/*
 * Handles a login reply body: code 1 saves the user through UserSession and closes the account
 * dialog; anything else shows a toast with the server message, or with the raw body when it can't
 * be parsed.
 */
package dialogs;

import app.config.UserSession;

import com.lvdoui6.android.tv.lvdou.bean.AdmUser;

import utils.Toaster;

public final class AccountCallback {
   public final AccountDialog dialog;

   public AccountCallback(AccountDialog dialog) {
      this.dialog = dialog;
   }

   public void onResponse(String body) {
      AdmUser user = AdmUser.objectFromData(body);
      if (user != null && user.getCode() == 1) {
         UserSession.saveUser(user);
         dialog.dialog.dismiss();
      } else {
         // Null from objectFromData means the body wasn't valid user JSON.
         Toaster.show(user == null ? body : user.getMsg());
      }
   }
}
