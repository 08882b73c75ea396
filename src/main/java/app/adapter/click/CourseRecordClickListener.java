/*
 * Passes a course record row click to CourseRecordAdapter's outer listener if one is set, then
 * refreshes all rows with notifyDataSetChanged and records the click for analytics.
 */
package app.adapter.click;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.adapter.CourseRecordAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CourseRecordClickListener implements View.OnClickListener {

    public final CourseRecordAdapter adapter;

    public CourseRecordClickListener(CourseRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // A null outer listener is skipped, but the redraw still runs.
        if (adapter.clickListener != null)
            adapter.clickListener.onClick(v);
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
