/*
 * Handles clicks on a course catalog title row by reporting them to the analytics tracker; the
 * click changes no list or node state.
 */
package app.course.catalog.click;

import android.view.View;

import com.raldezo.dividedroad.mvvm.ui.course.adapter.play.CourseThreeCatalogAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseTitleClickListener implements View.OnClickListener {
    /**
     * Stored at construction; onClick never reads it.
     */
    public final CourseThreeCatalogAdapter.TitleItemHolder titleHolder;

    public CourseTitleClickListener(CourseThreeCatalogAdapter.TitleItemHolder titleHolder) {
        this.titleHolder = titleHolder;
    }

    @Override
    public final void onClick(View view) {
        // The click is only tracked
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
