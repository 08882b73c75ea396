/*
 * Forwards a long press on a catalog row to the adapter's onItemLongClick callback, which is
 * looked up from the holder's adapter at press time.
 */
package app.course.catalog.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.adapter.CatalogAdapter;

public final class CatalogLongClickListener implements View.OnLongClickListener {

    public final CatalogAdapter.MyViewHolder holder;

    public CatalogLongClickListener(CatalogAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        CatalogAdapter.OnItemClickListener listener = holder.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemLongClick(view);
        }
        // Returning true consumes the long press even when no callback is set, so Android does not
        // also fire a click.
        return true;
    }
}
