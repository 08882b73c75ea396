/*
 * Forwards a click to the chapter list activity's onViewClicked handler, then reports the same
 * view to the analytics click tracker, so the screen's own handling always runs before tracking.
 */
package app.course.listener;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.course.ShowCourseChapterListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ChapterListUpdateClickListener implements View.OnClickListener {
    public final ShowCourseChapterListActivity inner;

    public ChapterListUpdateClickListener(ShowCourseChapterListActivity inner) {
        this.inner = inner;
    }

    @Override
    public final void onClick(View v) {
        this.inner.onViewClicked(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
