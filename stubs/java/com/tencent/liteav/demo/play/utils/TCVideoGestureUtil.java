// Stand-in for the video SDK player module's gesture reader; not the SDK. A vertical drag on the
// left half sets the brightness, on the right half the volume (in percent), a horizontal drag the
// seek position (in percent of the bar).
package com.tencent.liteav.demo.play.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;

public class TCVideoGestureUtil {

    private static final int NONE = 0;
    private static final int VOLUME = 1;
    private static final int BRIGHTNESS = 2;
    private static final int SEEK = 3;

    private final Context context;
    private final AudioManager audioManager;
    private VideoGestureListener videoGestureListener;
    private int gesture = NONE;
    private int viewWidth;
    private int startProgress;
    private float startVolume;
    private float startBrightness;

    public TCVideoGestureUtil(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVideoGestureListener(VideoGestureListener listener) {
        videoGestureListener = listener;
    }

    /** Starts a new gesture from the current volume, brightness and seek progress. */
    public void reset(int viewWidth, int progress) {
        this.viewWidth = viewWidth;
        startProgress = progress;
        gesture = NONE;
        int maxVolume = audioManager == null ? 0 : audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        startVolume = maxVolume == 0 ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / maxVolume;
        startBrightness = 0.5f;
        if (context instanceof Activity) {
            float brightness = ((Activity) context).getWindow().getAttributes().screenBrightness;
            if (brightness >= 0) {
                startBrightness = brightness;
            }
        }
    }

    public void check(int height, MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        if (gesture == NONE) {
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                gesture = SEEK;
            } else {
                gesture = downEvent.getX() < viewWidth / 2f ? BRIGHTNESS : VOLUME;
            }
        }
        if (videoGestureListener == null) {
            return;
        }
        if (gesture == SEEK) {
            if (viewWidth > 0) {
                float moved = (moveEvent.getX() - downEvent.getX()) * 100 / viewWidth;
                videoGestureListener.onSeekGesture((int) clamp(startProgress + moved, 0, 100));
            }
        } else if (height > 0) {
            float raised = (downEvent.getY() - moveEvent.getY()) / height;
            if (gesture == VOLUME) {
                videoGestureListener.onVolumeGesture(clamp(startVolume + raised * 100, 0, 100));
            } else {
                videoGestureListener.onBrightnessGesture(clamp(startBrightness + raised, 0.01f, 1f));
            }
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public interface VideoGestureListener {

        void onBrightnessGesture(float newBrightness);

        void onVolumeGesture(float volumeProgress);

        void onSeekGesture(int seekProgress);
    }
}
