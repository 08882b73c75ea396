/*
 * Forwards clicks on views of the course chapter list screen to that activity's own view click
 * handler, then reports the same click to Sensors Data auto-tracking.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.ShowCourseChapterListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ChapterListClickListener implements View.OnClickListener {
    public final ShowCourseChapterListActivity activity;

    public ChapterListClickListener(ShowCourseChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onViewClicked(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
