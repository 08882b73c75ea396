/*
 * Passes a click on a title row to the adapter's item-click callback with the fixed second
 * argument 1. The callback is read from the holder's adapter on each click, and with none set only
 * the analytics call runs.
 */
package app.course.tree.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TitleItemIndexClickListener implements View.OnClickListener {
    public final ThreeCatalogAdapter.TitleItemHolder holder;

    public TitleItemIndexClickListener(ThreeCatalogAdapter.TitleItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ThreeCatalogAdapter.OnItemClickListener listener = holder.adapter.itemClickListener;
        if (listener != null) {
            // TitleItemClickListener sends 0 through the same callback, so the receiver must
            // branch on this second argument.
            listener.onItemClick(view, 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
