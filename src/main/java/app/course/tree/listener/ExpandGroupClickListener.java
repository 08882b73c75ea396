/*
 * Toggles the expanded flag of the group entity stored as the clicked view's tag, redraws the
 * whole list from the updated data, then records the click for analytics.
 */
package app.course.tree.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand.ExpandGroupItemEntity;
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ExpandGroupClickListener implements View.OnClickListener{
    public final ThreeCatalogAdapter adapter;

    public ExpandGroupClickListener(ThreeCatalogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The bind step must set an ExpandGroupItemEntity as the view's tag, or this cast fails.
        ExpandGroupItemEntity tag = (ExpandGroupItemEntity) view.getTag();
        tag.expanded=tag.expanded?false:true;
        // Changing the flag alone redraws nothing; this full refresh rebinds every row.
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
