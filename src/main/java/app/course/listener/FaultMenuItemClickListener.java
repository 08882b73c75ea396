/*
 * Handles toolbar menu clicks on the fault screen: the search item opens the fault search screen,
 * and every click, whatever the item, is then reported to the analytics tracker.
 */
package app.course.listener;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.activity.course.FaultActivity;
import com.raldezo.dividedroad.aac.ui.activity.course.FaultSearchActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FaultMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final FaultActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        FaultActivity activity = this.activity;
        if (item.getItemId() == R.id.action_search) {
            // Only action_search starts an activity; any other item id falls through to tracking
            // alone.
            activity.startActivity(new Intent(activity, FaultSearchActivity.class));
        }
        SensorsDataAutoTrackHelper.trackMenuItem(activity, item);
        // Returning false reports the click as not consumed.
        return false;
    }

    public FaultMenuItemClickListener(FaultActivity faultActivity) {
        this.activity = faultActivity;
    }
}
