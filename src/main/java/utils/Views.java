/*
 * Small builders for dialogs made in code: text and button create single views, column stacks
 * views vertically in argument order, and show wraps such a column in a new Dialog, shows it at
 * once and returns it so callers can dismiss it later.
 */
package utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Views {
   public static TextView text(Context context, CharSequence text) {
      TextView view = new TextView(context);
      view.setText(text);
      return view;
   }

   public static Button button(Context context, CharSequence text, View.OnClickListener listener) {
      Button button = new Button(context);
      button.setText(text);
      button.setOnClickListener(listener);
      return button;
   }

   public static LinearLayout column(Context context, View... views) {
      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(LinearLayout.VERTICAL);
      for (View view : views) layout.addView(view);
      return layout;
   }

   /**
    * Each call needs fresh views, because adding a view that already has a parent throws.
    */
   public static Dialog show(Context context, View... views) {
      Dialog dialog = new Dialog(context);
      dialog.setContentView(column(context, views));
      dialog.show();
      return dialog;
   }
}
