// Stand-in for the video SDK's on-demand player; not the SDK. It decodes nothing: it keeps the
// URL, the play state and the position that seek sets, and reports them.
package com.tencent.rtmp;

import android.content.Context;

public class TXVodPlayer {

    private String url;
    private boolean playing;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public int startPlay(String url) {
        this.url = url;
        position = 0;
        playing = true;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        playing = false;
        position = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public void seek(float seconds) {
        position = Math.max(0, seconds);
    }

    public float getCurrentPlaybackTime() {
        return position;
    }
}
