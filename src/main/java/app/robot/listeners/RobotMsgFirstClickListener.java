package app.robot.listeners;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerMsgFragment$5;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点击监听类
 */
public final class RobotMsgFirstClickListener implements View.OnClickListener {
    /**
     * Enclosing object whose fragment handles the click.
     */
    public final RobotCustomerMsgFragment$5 outer;

    public RobotMsgFirstClickListener(RobotCustomerMsgFragment$5 outer) {
        this.outer = outer;
    }

    /**
     * Forwards the click to the fragment first, then reports it to analytics.
     */
    @Override
    public void onClick(View v) {
        // The fragment decides what to do from the clicked view.
        this.outer.fragment.onViewClicked(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
