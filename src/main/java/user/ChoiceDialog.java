/*
 * Dialog that shows itself as soon as it is built, holding two stacked buttons: 微信 wired to an
 * ActionClickListener and 取消 to a SwitchClickListener, each given this dialog. The callback is
 * kept as a public field.
 */
package user;

import android.app.Dialog;
import android.content.Context;

import choice.ChoiceListener;

import listeners.ActionClickListener;
import listeners.SwitchClickListener;

import utils.Views;

public final class ChoiceDialog extends Dialog {
   public final ChoiceListener callback;

   public ChoiceDialog(Context context, ChoiceListener callback) {
      super(context);
      this.callback = callback;
      setContentView(Views.column(context, Views.button(context, "微信", new ActionClickListener(this, 5)),
            Views.button(context, "取消", new SwitchClickListener(this, 4))));
      show();
   }
}
