/*
 * Forwards a click on its view to the fragment's onViewClicked, then reports it to Sensors Data
 * tracking; RobotMsgSecondClickListener has the same body.
 */
package app.robot.listeners;

import android.view.View;

import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerMsgFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点击监听类
 */
public final class RobotMsgFirstClickListener implements View.OnClickListener {
    /**
     * The fragment that handles the click.
     */
    public final RobotCustomerMsgFragment outer;

    public RobotMsgFirstClickListener(RobotCustomerMsgFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        this.outer.onViewClicked(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
