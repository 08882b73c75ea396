/*
 * Passes a click on a title row to the adapter's item-click callback with the fixed second
 * argument 0. The callback is looked up through the holder's adapter at click time, and the click
 * is tracked whether or not one is set.
 */
package app.course.tree.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TitleItemClickListener implements View.OnClickListener {
    public final ThreeCatalogAdapter.TitleItemHolder holder;

    public TitleItemClickListener(ThreeCatalogAdapter.TitleItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ThreeCatalogAdapter.OnItemClickListener listener = holder.adapter.itemClickListener;
        if (listener != null) {
            // The value 0 is what separates this click from TitleItemIndexClickListener's, which
            // sends 1 to the same callback.
            listener.onItemClick(view, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
