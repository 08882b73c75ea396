/*
 * One tick of a challenge timer. While the host activity is resumed it adds time through the view
 * model and posts message 0 to the fragment's handler.
 */
package app.challenge.listeners;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengeFragment;

public final class TimeTickRunnable implements Runnable {

    public final ChallengeFragment fragment;

    public TimeTickRunnable(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final ChallengeFragment fragment = this.fragment;
        // When the activity is in any state other than RESUMED, no time is added and no message is
        // sent.
        if (fragment.getActivity().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            fragment.getViewModel().addTime();
            Handler handler = fragment.handler;
            // If the handler is null, time is still added but no message is posted.
            if (handler != null) {
                handler.obtainMessage(0).sendToTarget();
            }
        }
    }
}
