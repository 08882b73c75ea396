package app.course.summary.handlers;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseTotalFragment$1;
import com.raldezo.dividedroad.databinding.LayoutCourseTotalBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseTotalTabClickListener implements View.OnClickListener {

    public final CourseTotalFragment$1 adapter;
    /**
     * Index of the page this tab selects; it must be within the view pager adapter's page count.
     */
    public final int position;

    public CourseTotalTabClickListener(CourseTotalFragment$1 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ((LayoutCourseTotalBinding) adapter.fragment.binding).viewPager.setCurrentItem(position);
        // Tracking follows the page switch for every tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
