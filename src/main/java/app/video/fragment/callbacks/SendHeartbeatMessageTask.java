/*
 * On each run, takes a pooled Message from Message.obtain, sets its code to 10086 and sends it to
 * the fragment's handler, which acts on that code.
 */
package app.video.fragment.callbacks;

import android.os.Message;

import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment;

public final class SendHeartbeatMessageTask implements Runnable {
    public final VideoFragment fragment;

    public SendHeartbeatMessageTask(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoFragment videoFragment = this.fragment;
        Message obtain = Message.obtain();
        obtain.what = 10086;
        videoFragment.getHandler().sendMessage(obtain);
    }
}
