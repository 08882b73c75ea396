/*
 * Routes from the task-complete popup to the page described by its element data, using the popup's
 * context, and tracks the click.
 */
package app.popup.click;

import android.view.View;

import com.raldezo.dividedroad.global.RouteSkipPageHelper;
import com.raldezo.dividedroad.global.TaskCompletePopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TaskCompleteClickListener implements View.OnClickListener {
    public final TaskCompletePopup taskPopup;

    public TaskCompleteClickListener(TaskCompletePopup taskPopup) {
        this.taskPopup = taskPopup;
    }

    @Override
    public final void onClick(View view) {
        // No dismiss call is made here, unlike the badge popup's routing listener.
        RouteSkipPageHelper.Companion.skip(taskPopup.getContext(), taskPopup.elementData);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
