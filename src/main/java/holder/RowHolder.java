package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row and the presenter that binds it. */
public final class RowHolder extends RecyclerView.ViewHolder {
    public final Object owner;

    public RowHolder(View itemView, Object owner) {
        super(itemView);
        this.owner = owner;
    }
}
