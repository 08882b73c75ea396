/*
 * Forwards a click on a catalog row to the adapter's item-click callback, then reports the click
 * to the analytics auto-tracker.
 */
package app.course.catalog.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.adapter.CatalogAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CatalogClickListener implements View.OnClickListener {
    public final CatalogAdapter.MyViewHolder holder;

    public CatalogClickListener(CatalogAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the holder's adapter on each click, so one set after binding
        // is still used; with none set the click is only tracked.
        CatalogAdapter.OnItemClickListener listener = holder.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
