/*
 * Routes permission and file-chooser results by kind: a full permission grant starts a chooser
 * that reports back through a new instance of kind 13, and a chosen path goes either into the
 * config dialog or to the subtitle holder.
 */
package callback;

import dialogs.ChooserHolder;
import dialogs.ConfigDialog;

import java.util.List;

/**
 * Kind 12: ConfigDialog's storage permission, granted opens the file chooser; kind 13: the chosen
 * file fills ConfigDialog's url; kind 14: the chosen subtitle goes to the players and the dialog closes.
 */
public final class CallbackSwitch implements permission.RequestCallback, ha.c_2 {
   public final Object target;
   public final int kind;

   public CallbackSwitch(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onResult(boolean allGranted, List grantedList, List deniedList) {
      // A partial grant does nothing, leaving the dialog as it was.
      if (!allGranted) return;
      ConfigDialog dialog = (ConfigDialog) target;
      ha.b_2 chooser = new ha.b_2(dialog.activity);
      chooser.h = new java.io.File(ia.b_2.b(dialog.activity, false));
      // Kind 13 makes the chooser's later a(path) call write into this dialog's url field.
      chooser.l = new CallbackSwitch(dialog, 13);
      chooser.d();
   }

   @Override
   public void a(String path) {
      if (kind == 13) {
         ((ConfigDialog) target).binding.url.setText(path);
         return;
      }
      // Any kind other than 13 expects a ChooserHolder target; the cast fails on anything else.
      ChooserHolder holder = (ChooserHolder) target;
      holder.players.setSub(path);
      holder.dialog.dismiss();
   }
}
