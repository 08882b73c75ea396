/*
 * Runs one tick of the training timer: while the fragment is at least RESUMED, it adds time
 * through the fragment's TrainViewModel and sends message 0 to the fragment's handler.
 */
package app.train.listeners;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;

import com.raldezo.dividedroad.aac.ui.fragment.train.TrainFragment;

/**
 * 开启计时runnable
 */
public final class TrainTimerRunnable implements Runnable {

    public final TrainFragment fragment;

    public TrainTimerRunnable(TrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Below RESUMED, for example when paused or stopped, no time is added and no message is
        // sent.
        if (this.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            this.fragment.getTrainViewModel().addTime();
            Handler handler = this.fragment.handler;
            if (handler != null) {
                // obtainMessage ties the message to this handler, so sendToTarget delivers what 0
                // back to it.
                Message message = handler.obtainMessage(0);
                message.sendToTarget();
            }
        }
    }
}
