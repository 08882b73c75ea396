// Stand-in for the video SDK player module's small controller base; not the SDK. Subclasses
// inflate their own views into the fields; the base keeps the title and play type, tracks the
// seek bar drag and applies volume and brightness gestures.
package com.tencent.liteav.demo.play.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.play.utils.TCVideoGestureUtil;

public abstract class TCVodControllerEdit extends RelativeLayout implements TCPointSeekBar.OnSeekBarChangeListener {

    public LayoutInflater mLayoutInflater;
    public GestureDetector mGestureDetector;
    public TCVideoGestureUtil mVideoGestureUtil;
    public LinearLayout mLayoutReplay;
    public TextView mTvCurrent;
    public TextView mTvDuration;
    public TCPointSeekBar mSeekBarProgress;
    public ProgressBar mPbLiveLoading;
    public TCVolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout;
    public TCVideoProgressLayout mGestureVideoProgressLayout;
    public boolean mLockScreen;
    public boolean mIsChangingSeekBarProgress;
    public String mTitle;
    public int mPlayType;
    public long mLivePushDuration;

    public TCVodControllerEdit(Context context) {
        super(context);
        init();
    }

    public TCVodControllerEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TCVodControllerEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mLayoutInflater = LayoutInflater.from(getContext());
    }

    public abstract void onShow();

    public abstract void onHide();

    public abstract void updateVideoProgress(long current, long duration);

    public void updateTitle(String title) {
        mTitle = title;
    }

    public void updatePlayType(int type) {
        mPlayType = type;
    }

    public void setWaterMarkBmp(Bitmap bitmap, float xRatio, float yRatio) {
    }

    public void setBitmap(ImageView view, Bitmap bitmap) {
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /** volume: percent of the music stream's range. */
    public void onVolumeGesture(int volume) {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume * maxVolume / 100, 0);
        }
    }

    /** brightness: the window's screen brightness, 0 to 1. */
    public void onBrightnessGesture(float brightness) {
        if (getContext() instanceof Activity) {
            Window window = ((Activity) getContext()).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.screenBrightness = brightness;
            window.setAttributes(params);
        }
    }

    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {
        mIsChangingSeekBarProgress = true;
    }

    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
        mIsChangingSeekBarProgress = false;
    }
}
