/*
 * Handles the buttons of the course total popup. Cancel and OK share one case and both dismiss the
 * popup. Before that, OK stores the chosen status index on the total view model and asks it to
 * recount the user's train exercise data. Every click, whatever its id, is reported to analytics.
 */
package app.course.summary.handlers;

import android.view.View;

import com.raldezo.base.base.StringModel;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseTotalFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 排课列表弹出框事件
 */
public final class CourseTotalDialogClickListener implements View.OnClickListener {

    public final CourseTotalFragment fragment;

    public CourseTotalDialogClickListener(CourseTotalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
            // The two ids come from different R classes, the app's and the base module's; the
            // inner check separates OK from Cancel on the shared fall-through path.
            case com.raldezo.base.R.id.btn_ok:
                if (v.getId() == com.raldezo.base.R.id.btn_ok) {
                    // The OK button must carry a StringModel tag holding the chosen status; any
                    // other type throws ClassCastException, and a null tag throws
                    // NullPointerException at getIndex.
                    StringModel tag = (StringModel) v.getTag();
                    fragment.getTotalViewModel().getStatue().setValue(tag.getIndex());
                    // The status is set before the recount, so the new value is already in place
                    // when countUserTrainExercise runs.
                    fragment.getTotalViewModel().countUserTrainExercise();
                }

                // The popup field may be null when no popup was created, so dismiss is called only
                // when one exists.
                if (fragment.popupWindows != null) {
                    fragment.popupWindows.dismiss();
                }
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
