/*
 * Forwards a click on a dialog catalog title row to the adapter's item-click callback with index
 * 0, then tracks the click; when no callback is registered, only the tracking happens.
 */
package app.dialog.catalog.click;

import android.view.View;

import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.DialogThreeCatalogAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TitleItemClickListener implements View.OnClickListener {
    public final DialogThreeCatalogAdapter.TitleItemHolder titleHolder;

    public TitleItemClickListener(DialogThreeCatalogAdapter.TitleItemHolder titleHolder) {
        this.titleHolder = titleHolder;
    }

    @Override
    public final void onClick(View view) {
        // Read on each click, so a callback registered later is still used;
        // TitleFirstItemClickListener passes 1 to the same callback.
        DialogThreeCatalogAdapter.OnItemClickListener listener = titleHolder.adapter.clickListener;
        if (listener != null) {
            listener.onItemClick(view, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
