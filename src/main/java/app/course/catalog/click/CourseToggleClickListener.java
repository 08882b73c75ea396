/*
 * Expands or collapses a group in the course catalog list: the clicked view's tag holds the group
 * entity, whose expanded flag is inverted before the whole list is rebound and the click is
 * tracked.
 */
package app.course.catalog.click;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand.ExpandGroupItemEntity;
import com.raldezo.dividedroad.mvvm.ui.course.adapter.play.CourseThreeCatalogAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseToggleClickListener implements View.OnClickListener {
    public final CourseThreeCatalogAdapter adapter;

    public CourseToggleClickListener(CourseThreeCatalogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view carries its group entity as tag
        ((ExpandGroupItemEntity) view.getTag()).expanded ^= true;
        // The listener holds no row position, so every row is rebound to reflect the new flag.
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
