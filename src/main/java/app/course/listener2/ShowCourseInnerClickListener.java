/*
 * Same forwarding as ShowCourseClickListener: onViewClicked receives the clicked view first, and
 * the Sensors Data tracking call runs only after it returns normally.
 */
package app.course.listener2;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.main.ShowCourseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Forwards clicks to the ShowCourseFragment.
 */
public final class ShowCourseInnerClickListener implements View.OnClickListener {

    public final ShowCourseFragment fragment;

    public ShowCourseInnerClickListener(ShowCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onViewClicked(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
