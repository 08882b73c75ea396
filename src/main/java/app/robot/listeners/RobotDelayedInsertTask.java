/*
 * Waits 1.5 seconds on whatever thread runs it, then posts RobotInsertSuccessTask to the
 * fragment's activity so that it runs on the UI thread.
 */
package app.robot.listeners;

import android.app.Activity;

import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerMsgFragment;

public final class RobotDelayedInsertTask implements Runnable {

    public final RobotCustomerMsgFragment callback;

    public RobotDelayedInsertTask(RobotCustomerMsgFragment callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // This is a blocking sleep, so the task must not run on the main thread. An interrupt
            // only cuts the wait short, and the task continues.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // the fragment may have been detached during the delay
        Activity activity = callback.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new RobotInsertSuccessTask(callback));
        }
    }
}
