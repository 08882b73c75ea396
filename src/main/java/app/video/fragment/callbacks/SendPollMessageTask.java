/*
 * On each run, sends a pooled Message with code 123457 to the fragment's handler, which dispatches
 * on that code.
 */
package app.video.fragment.callbacks;

import android.os.Message;

import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;

public final class SendPollMessageTask implements Runnable {
    public final VideoFragment fragment;

    public SendPollMessageTask(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoFragment videoFragment = this.fragment;
        Message obtain = Message.obtain();
        obtain.what = 123457;
        videoFragment.getHandler().sendMessage(obtain);
    }
}
