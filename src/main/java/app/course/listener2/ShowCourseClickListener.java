/*
 * Forwards a click with its view to ShowCourseFragment.onViewClicked, then reports the click to
 * the Sensors Data autotrack helper.
 */
package app.course.listener2;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.main.ShowCourseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ShowCourseClickListener implements View.OnClickListener {

    public final ShowCourseFragment fragment;

    public ShowCourseClickListener(ShowCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onViewClicked(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
