/*
 * When run, calls insertServiceSuccess on the fragment's customer view model;
 * RobotDelayedInsertTask runs it on the UI thread.
 */
package app.robot.listeners;

import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerMsgFragment;

public final class RobotInsertSuccessTask implements Runnable {

    public final RobotCustomerMsgFragment callback;

    public RobotInsertSuccessTask(RobotCustomerMsgFragment callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.getCustomerViewModel().insertServiceSuccess();
    }
}
