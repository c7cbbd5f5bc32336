/*
 * Dispatches a click to one of thirteen behaviours chosen by the action code fixed at
 * construction, and casts the stored target to the type that code expects. Each case reads the
 * target's fields or views and does one step, such as opening a sub-list, starting a download,
 * launching an activity, saving a config, submitting credentials or firing a callback. Several of
 * the dialog cases then dismiss their dialog. Any code outside 0–11 falls to the default, which
 * treats the target as a ClickHolder.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lvdoui6.android.tv.ui.activity.HomeActivity;
import com.lvdoui6.android.tv.ui.activity.HomeActivity.ConfigCallback.ExitCallback;
import com.lvdoui6.android.tv.ui.activity.PushActivity;
import com.lvdoui6.android.tv.ui.activity.ServiceActivity;

import config.Config;

import dialogs.AccountCallback;
import dialogs.AccountDialog;
import dialogs.ConfigDialog;
import dialogs.ExitDialog;
import dialogs.SliderDialog;

import format.Strings;

import holder.ClickHolder;

import listeners.n_2;

import java.io.File;
import java.util.Objects;

import net.UrlUtil;

import server.Server;

import setting.Setting;

import shape.ShapeBase;

import update.UpdateDialog;

import user.AccountApi;
import user.ChoiceDialog;

import utils.Downloader;
import utils.Toaster;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick. A target of a different type than that branch casts to fails
    * with ClassCastException on the click.
    */
   public final int action;
   public final Object target;

   public ActionClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
      case 0: {
         androidx.media3.ui.b_2.f_2 holder = (androidx.media3.ui.b_2.f_2) this.target;
         androidx.media3.ui.b_2 controlView = holder.controlView;
         RecyclerView.Adapter bindingAdapter = holder.s;
         // Stays -1 unless the holder has both a bound adapter s and a RecyclerView r whose
         // current adapter is that same adapter. A detached or stale holder therefore ends in the
         // dismiss branch.
         int position = -1;
         if (bindingAdapter != null) {
            RecyclerView recyclerView = holder.r;
            if (recyclerView != null) {
               RecyclerView.Adapter adapter = recyclerView.getAdapter();
               if (adapter != null) {
                  int adapterPosition = holder.r.L(holder);
                  if (adapterPosition != -1 && holder.s == adapter) {
                     position = adapterPosition;
                  }
               }
            }
         }
         RecyclerView.Adapter subAdapter;
         // Row 0 shows adapter g and row 1 shows adapter i, both against the anchor view. Any
         // other row, including -1, only dismisses k.
         if (position == 0) {
            subAdapter = controlView.g;
         } else {
            if (position != 1) {
               controlView.k.dismiss();
               return;
            }
            subAdapter = controlView.i;
         }
         View anchor = controlView.O;
         // Stops with NullPointerException if O is unset, so e is never handed a null anchor.
         Objects.requireNonNull(anchor);
         controlView.e(subAdapter, anchor);
         return;
      }
      case 1:
         n_2.a((n_2) this.target, view);
         return;
      case 2: {
         a8.e_2 delegate = (a8.e_2) this.target;
         EditText editText = delegate.i;
         // Does nothing without an edit text. Otherwise it empties the existing text in place,
         // then calls q.
         if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
               text.clear();
            }
            delegate.q();
         }
         return;
      }
      case 3: {
         UpdateDialog dialog = (UpdateDialog) this.target;
         // The confirm button is disabled before the download starts, so a second tap cannot start
         // another download into the same update.apk file.
         dialog.binding.confirm.setEnabled(false);
         String url = dialog.url;
         File file = ShapeBase.file("update.apk");
         new Downloader(url, file, dialog).start();
         return;
      }
      case 4:
         ServiceActivity.start((Activity) this.target);
         return;
      case 5: {
         ChoiceDialog dialog = (ChoiceDialog) this.target;
         // Reports a fixed choice string to the callback before dismissing.
         dialog.callback.onChoice("wechat");
         dialog.dismiss();
         return;
      }
      case 6: {
         PushActivity activity = (PushActivity) this.target;
         Intent intent = new Intent("android.intent.action.VIEW");
         // The tab extra defaults to 2 when absent. The server address for that tab opens through
         // a generic VIEW intent, and startActivity throws ActivityNotFoundException if nothing
         // handles it.
         intent.setData(Uri.parse(Server.Holder.INSTANCE.getAddress(activity.getIntent().getIntExtra("tab", 2))));
         activity.startActivity(intent);
         return;
      }
      case 7:
         ((HomeActivity) this.target).onTitleClick();
         return;
      case 8: {
         ConfigDialog dialog = (ConfigDialog) this.target;
         String name = dialog.binding.name.getText().toString().trim();
         // Both fields are trimmed, and the URL also goes through UrlUtil.fix before any lookup,
         // save or delete.
         String url = UrlUtil.fix(dialog.binding.url.getText().toString().trim());
         // When editing, the entry found by the original URL and type is given the new URL and
         // saved before anything else.
         if (dialog.edit) {
            Config config = Config.find(dialog.original, dialog.type);
            config.setUrl(url);
            config.save();
         }
         // An empty URL deletes the entry keyed by the original URL and type, and the callback
         // below still runs.
         if (url.isEmpty()) {
            Config.delete(dialog.original, dialog.type);
         }
         // With no name, the callback gets the entry looked up by the URL. With a name, a new
         // entry is created from URL, name and type.
         if (name.isEmpty()) {
            dialog.callback.onConfig(Config.find(url, dialog.type));
         } else {
            dialog.callback.onConfig(Config.create(url, name, dialog.type));
         }
         dialog.dialog.dismiss();
         return;
      }
      case 9: {
         AccountDialog dialog = (AccountDialog) this.target;
         String account = dialog.binding.account.getText().toString();
         String password = dialog.binding.password.getText().toString();
         // Needs an account of at least 5 characters and a password of at least 6. For example, a
         // 4-character account is rejected with a toast even with a long password. The valid pair
         // is joined with "|" into one string.
         if (account.length() >= 5 && password.length() >= 6) {
            String credentials = Strings.join(account, "|", password);
            new AccountApi().register(credentials, new AccountCallback(dialog));
         } else {
            Toaster.show("\u8d26\u53f7/\u5bc6\u7801\u4e0d\u80fd\u5c0f\u4e8e6\u4f4d");
         }
         return;
      }
      case 10: {
         ExitDialog dialog = (ExitDialog) this.target;
         ((ExitCallback) dialog.callback).configCallback.activity.finish();
         dialog.dialog.dismiss();
         return;
      }
      case 11: {
         SliderDialog dialog = (SliderDialog) this.target;
         // The slider value is truncated to int, given to the callback and persisted, so the
         // stored setting matches the value just reported.
         dialog.callback.onValue((int) dialog.binding.slider.getValue());
         Setting.putSliderValue((int) dialog.binding.slider.getValue());
         dialog.dialog.dismiss();
         return;
      }
      default:
         ((ClickHolder) this.target).listener.onItemClick();
         return;
      }
   }
}
