package app.course.listener2;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.main.ShowCourseFragment$2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Forwards clicks to the outer ShowCourseFragment, reached through the nested class's this$0
 * field.
 */
public final class ShowCourseInnerClickListener implements View.OnClickListener {

    public final ShowCourseFragment$2 fragment;

    public ShowCourseInnerClickListener(ShowCourseFragment$2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Click handling goes to the outer fragment's onViewClicked, then the click is tracked.
        fragment.this$0.onViewClicked(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
