/*
 * Routes each click on a bound view to the fragment's onViewClicked, then reports the view to the
 * analytics click tracker.
 */
package app.robot.listeners;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerMsgFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RobotFragmentClickListener implements View.OnClickListener {

    public final RobotCustomerMsgFragment fragment;

    public RobotFragmentClickListener(RobotCustomerMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment receives the tapped view itself, so it can branch on which view was
        // clicked.
        fragment.onViewClicked(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
