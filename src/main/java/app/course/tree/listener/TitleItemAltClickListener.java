/*
 * Passes a click on a title row to the adapter's item-click callback with the fixed second
 * argument 0. The callback is read from the holder's adapter when the click happens, and with none
 * set the click is only tracked.
 */
package app.course.tree.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TitleItemAltClickListener implements View.OnClickListener {
    public final ThreeCatalogAdapter.TitleItemHolder holder;

    public TitleItemAltClickListener(ThreeCatalogAdapter.TitleItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ThreeCatalogAdapter.OnItemClickListener listener = holder.adapter.itemClickListener;
        if (listener != null) {
            // TitleItemIndexClickListener passes 1 for the same holder type, so the receiver tells
            // the two clicks apart by this value.
            listener.onItemClick(view, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
