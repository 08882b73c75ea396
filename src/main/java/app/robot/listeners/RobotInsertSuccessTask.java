package app.robot.listeners;

import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerMsgFragment$4;

/**
 * Reports the insert as successful through the view model; runs on the UI thread.
 */
public final class RobotInsertSuccessTask implements Runnable {

    public final RobotCustomerMsgFragment$4 callback;

    public RobotInsertSuccessTask(RobotCustomerMsgFragment$4 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.this$0.getCustomerViewModel().insertServiceSuccess();
    }
}
