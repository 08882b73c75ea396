/*
 * Forwards a click on a dialog catalog title row to the adapter's item-click callback with index
 * 1, then tracks the click; when no callback is registered, only the tracking happens.
 */
package app.dialog.catalog.click;

import android.view.View;

import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.DialogThreeCatalogAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TitleFirstItemClickListener implements View.OnClickListener {
    public final DialogThreeCatalogAdapter.TitleItemHolder titleHolder;

    public TitleFirstItemClickListener(DialogThreeCatalogAdapter.TitleItemHolder titleHolder) {
        this.titleHolder = titleHolder;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the adapter on each click, so one registered after this
        // listener was built is still used.
        DialogThreeCatalogAdapter.OnItemClickListener listener = titleHolder.adapter.clickListener;
        if (listener != null) {
            listener.onItemClick(view, 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
