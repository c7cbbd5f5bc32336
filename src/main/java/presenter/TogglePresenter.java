/*
 * Shows a list of ToggleOption as text rows of key plus an on/off label. Each holder records this
 * presenter as its owner, and each bind attaches an ItemClickListener with that holder, the
 * position and the option, so clicks reach the option bound to that row.
 */
package presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ItemClickListener;

import com.xlbys.cn.R;

import holder.RowHolder;

import java.util.List;

import model.ToggleOption;

public final class TogglePresenter {
   public final Rows adapter;

   public TogglePresenter(List<ToggleOption> options) {
      adapter = new Rows(options);
   }

   public final class Rows extends RecyclerView.Adapter {
      private final List<ToggleOption> options;

      Rows(List<ToggleOption> options) {
         this.options = options;
      }

      @Override
      public int b() {
         return options.size();
      }

      @Override
      public RecyclerView.ViewHolder create(ViewGroup parent) {
         return new RowHolder(new TextView(parent.getContext()), TogglePresenter.this);
      }

      @Override
      public void bind(RecyclerView.ViewHolder holder, int position) {
         // The label reflects the option's in-memory checked value, not Prefs, so a row's text
         // changes only when that row is bound again.
         ToggleOption option = options.get(position);
         TextView view = (TextView) holder.itemView;
         view.setText(option.key + " " + view.getContext().getString(option.isChecked() ? R.string.setting_on : R.string.setting_off));
         // The RowHolder cast holds because create only makes RowHolders.
         view.setOnClickListener(new ItemClickListener((RowHolder) holder, position, option));
      }

      public void refresh(int position) {
         g(position, 1);
      }
   }
}
