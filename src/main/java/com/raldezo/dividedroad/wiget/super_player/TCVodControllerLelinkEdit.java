/*
 * Small-screen playback controller that inflates its own layout and routes touch gestures to
 * brightness and volume handling. It keeps the play/pause icon, seek bar and time labels in step
 * with playback. When isLive is true, play/pause toggles, user seeks and volume gestures are also
 * passed to the Lelink SDK and the application's lbLeLinkHelper. Progress arrives through
 * updateVideoProgress, which stores the position and duration and maps them onto the seek bar's
 * 0–100 range. Play types 2 and 3 measure that range back from the end. initViews depends on
 * mLayoutInflater, which the overridden init assigns.
 */
package com.raldezo.dividedroad.wiget.super_player;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.cache.key.CommonHelper;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.raldezo.base.base.BaseApplication;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.base.BaseApplicationApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.liteav.demo.play.utils.TCTimeUtils;
import com.tencent.liteav.demo.play.utils.TCVideoGestureUtil;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVodControllerEdit;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

import java.util.Objects;

/**
 * Module:   TCVodControllerLelinkEdit
 * <p>
 * 短视频点播界面
 */

public class TCVodControllerLelinkEdit extends TCVodControllerEdit implements View.OnClickListener {
    /**
     * Last playable value taken from updateVideoProgress; used to turn a seek-bar percentage back
     * into milliseconds.
     */
    public long durationMs;

    public static final int INITIAL_STATE = 0;

    public ImageView pauseButton;

    public ImageView backgroundView;
    /**
     * Holds a background bitmap while no background view is available to show it.
     */
    public Bitmap pendingBitmap;
    public ImageView waterMarkView;

    public TextView titleView;
    public LinearLayout bottomLayout;
    public TextView backToLiveView;
    public boolean isLive;
    /**
     * Latest playback position, written by progress updates and by user seeks in live mode.
     */
    public long currentProgress;

    public TCVodControllerLelinkEdit(Context context) {
        super(context);
        initViews();
    }

    /**
     * Seek bar max is set to 100, so progress values throughout this class are percentages.
     * updatePlayState at the end dereferences pauseButton, so the layout lookups must come first.
     */
    public final void initViews() {
        mLayoutInflater.inflate(R.layout.vod_controller_small, this);
        LinearLayout topLayout = (LinearLayout) findViewById(R.id.layout_top);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        mLayoutReplay = (LinearLayout) findViewById(R.id.layout_replay);
        titleView = (TextView) findViewById(com.raldezo.base.R.id.tv_title);
        pauseButton = (ImageView) findViewById(R.id.iv_pause);
        mTvCurrent = (TextView) findViewById(R.id.tv_current);
        mTvDuration = (TextView) findViewById(R.id.tv_duration);
        mSeekBarProgress = (TCPointSeekBar) findViewById(R.id.seekbar_progress);
        mSeekBarProgress.setProgress(0);
        mSeekBarProgress.setMax(100);
        ImageView mIvFullScreen = (ImageView) findViewById(R.id.iv_fullscreen);
        backToLiveView = (TextView) findViewById(R.id.tv_backToLive);
        mPbLiveLoading = (ProgressBar) findViewById(R.id.pb_live);

        pauseButton.setOnClickListener(this);

        mSeekBarProgress.setOnSeekBarChangeListener(this);
        mGestureVolumeBrightnessProgressLayout = (TCVolumeBrightnessProgressLayout) findViewById(R.id.gesture_progress);
        mGestureVideoProgressLayout = (TCVideoProgressLayout) findViewById(R.id.video_progress_layout);

        backgroundView = (ImageView) findViewById(R.id.small_iv_background);
        // The bitmap is read now, but applying it is posted to the view's message queue so the
        // background view lookup above has finished.
        final Bitmap bitmap = pendingBitmap;
        post(new Runnable() {
            @Override
            public void run() {
                if (bitmap != null) {
                    if (backgroundView == null) {
                        pendingBitmap = bitmap;
                    } else {
                        setBitmap(backgroundView, bitmap);
                    }
                }
            }
        });
        waterMarkView = (ImageView) findViewById(R.id.small_iv_water_mark);

        // 默认是播放状态
        updatePlayState(true);
    }


    /**
     * Shows the pause icon while playing and the play icon otherwise. In live mode it also resumes
     * or pauses the Lelink SDK. The selected state set last is what onClick reads to toggle on the
     * next tap.
     */
    public void updatePlayState(boolean isPlaying) {
        if (isPlaying) {
            pauseButton.setImageResource(R.drawable.ic_vod_pause_normal);
        } else {
            pauseButton.setImageResource(R.drawable.ic_vod_play_normal);
        }

        if (isLive) {
            if (isPlaying) {
                // Throws NullPointerException when the application's lbLeLinkHelper is null, so
                // the SDK call is skipped in that case.
                Objects.requireNonNull(((BaseApplicationApp) BaseApplication.getInstance()).lbLeLinkHelper);
                LelinkSourceSDK.getInstance().resume();
            } else {
                Objects.requireNonNull(((BaseApplicationApp) BaseApplication.getInstance()).lbLeLinkHelper);
                LelinkSourceSDK.getInstance().pause();
            }
        }

        setSelected(isPlaying);
    }

    public TCVodControllerLelinkEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TCVodControllerLelinkEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public void init() {
        // Creates the inflater and gesture pipeline; gestures go through the detector, and volume
        // and brightness changes go through TCVideoGestureUtil.
        mLayoutInflater = LayoutInflater.from(getContext());
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // When locked, returning true still lets the detector track the gesture, and
                // onScroll then refuses it.
                if (mLockScreen) {
                    return true;
                }
                // Resets the gesture baseline to the view width and the current seek position.
                if (mVideoGestureUtil != null)
                    mVideoGestureUtil.reset(getWidth(), mSeekBarProgress.getProgress());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mLockScreen)
                    return false;
                // Either event can be null, so the scroll is refused rather than passed on.
                if (e1 == null || e2 == null) return false;
                if (mVideoGestureUtil != null && mGestureVolumeBrightnessProgressLayout != null) {
                    mVideoGestureUtil.check(mGestureVolumeBrightnessProgressLayout.getHeight(), e1, e2, distanceX, distanceY);
                }
                return true;
            }
        });

        // Disabling long press keeps a held finger delivering scroll events.
        mGestureDetector.setIsLongpressEnabled(false);
        mVideoGestureUtil = new TCVideoGestureUtil(getContext());
        mVideoGestureUtil.setVideoGestureListener(new TCVideoGestureUtil.VideoGestureListener() {
            @Override
            public void onBrightnessGesture(float newBrightness) {
                TCVodControllerLelinkEdit.this.onBrightnessGesture(newBrightness);

            }

            @Override
            public void onVolumeGesture(float volume) {
                // The float volume is truncated to an int before reaching the controller's
                // handler.
                TCVodControllerLelinkEdit.this.onVolumeGesture((int) volume);
            }

            // Seek gestures are received but ignored here.
            @Override
            public void onSeekGesture(int progress) {
            }
        });

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_pause) {
            // isSelected holds the current play state, so inverting it toggles between play and
            // pause.
            updatePlayState(!v.isSelected());

        } else if (i == R.id.layout_top) {

        }
        // Reports the click to the Sensors Analytics auto-tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && isLive) {
            // Converts the percentage to milliseconds; progress 25 with durationMs 200000 gives
            // 50000.
            currentProgress = (progress * durationMs) / 100;
            if (null != mTvCurrent)
                mTvCurrent.setText(TCTimeUtils.formattedTime(currentProgress));
            ((BaseApplicationApp) BaseApplication.getInstance()).lbLeLinkHelper.onPause();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is fed to the detector and always consumed, so touches do not pass to views
        // beneath the controller.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onVolumeGesture(int volume) {
        super.onVolumeGesture(volume);
        if (isLive) {
            ((BaseApplicationApp) BaseApplication.getInstance()).lbLeLinkHelper.setVolume();
        }
    }

    /**
     * 显示水印
     */
    @Override
    public void setWaterMarkBmp(final Bitmap bitmap, final float xRatio, final float yRatio) {
        // Positions are computed inside a posted runnable so getWidth and getHeight reflect a
        // laid-out view. The bitmap is centred on the ratio point. For example, width 1000, xRatio
        // 0.9 and bitmap width 100 give x = 900 - 50 = 850.
        super.setWaterMarkBmp(bitmap, xRatio, yRatio);
        if (bitmap != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    int width = getWidth();
                    int height = getHeight();
                    int x = (int) (width * xRatio) - bitmap.getWidth() / 2;
                    int y = (int) (height * yRatio) - bitmap.getHeight() / 2;
                    waterMarkView.setX(x);
                    waterMarkView.setY(y);
                    waterMarkView.setVisibility(View.VISIBLE);
                    setBitmap(waterMarkView, bitmap);
                }
            });
        } else {
            // A null bitmap hides the watermark view.
            waterMarkView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updatePlayType(int type) {
        CommonHelper.logTxInfo("updatePlayType playType:", type, "TCVodControllerSmallEdit");
        super.updatePlayType(type);
        // 按播放类型切换回到直播按钮和时长的显示
        switch (type) {
            // Type 1 shows the duration; type 2 hides both labels and fills the bar; type 3 shows
            // the back-to-live label only while the bottom bar is visible. Other types change
            // nothing here.
            case 1:
                backToLiveView.setVisibility(View.GONE);
                mTvDuration.setVisibility(View.VISIBLE);
                break;
            case 2:
                backToLiveView.setVisibility(View.GONE);
                mTvDuration.setVisibility(View.GONE);
                mSeekBarProgress.setProgress(100);
                break;
            case 3:
                if (bottomLayout.getVisibility() == View.VISIBLE) {
                    backToLiveView.setVisibility(View.VISIBLE);
                }
                mTvDuration.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void updateTitle(String title) {
        super.updateTitle(title);
        // Shows mTitle as left by the superclass rather than the raw argument.
        titleView.setText(mTitle);
    }

    @Override
    public void updateVideoProgress(long curr, long playable) {
        currentProgress = curr;
        // In live mode an unchanged duration ends the update early, leaving the labels and bar as
        // they were; currentProgress is still stored.
        if (isLive && durationMs == playable) return;
        durationMs = playable;
        // Negative inputs are clamped to 0 before any display or ratio.
        if (curr < 0) {
            curr = 0L;
        }
        if (playable < 0) {
            playable = 0L;
        }
        if (null != mTvCurrent)
            mTvCurrent.setText(TCTimeUtils.formattedTime(curr));
        float progress;
        // With no known duration the bar shows full.
        if (playable > 0) {
            progress = (float) curr / playable;
        } else {
            progress = 1;
        }
        // A position of 0 resets the tracked live push duration and empties the bar.
        if (curr == 0) {
            mLivePushDuration = 0;
            progress = 0;
        }

        // These types measure progress back from the end over at most 7200. With playable 10000
        // and curr 9000, curTime is 1000 and progress is 1 - 1000/7200, about 0.86, so the bar
        // shows 86. The duration label then shows the capped 7200.
        if (mPlayType == 2 || mPlayType == 3) {
            // mLivePushDuration keeps the largest position seen since the last reset to 0.
            if (mLivePushDuration > curr) {
            } else {
                mLivePushDuration = curr;
            }
            long curTime = playable - curr;
            // 时长最多按 7200 计算
            if (playable > 7200L) {
                playable = 7200L;
            }
            progress = 1f - (float) curTime / playable;
        }
        // Out-of-range values skip all UI updates. For example, playable 10000 and curr 1000 give
        // 1 - 9000/7200 = -0.25.
        if (progress >= 0 && progress <= 1) {
            if (null != mSeekBarProgress) {
                int result = Math.round(progress * mSeekBarProgress.getMax());
                // The bar is left alone while the user is dragging it.
                if (!mIsChangingSeekBarProgress) {
                    mSeekBarProgress.setProgress(result);
                }
            }

            if (null != mTvDuration) {
                mTvDuration.setText(TCTimeUtils.formattedTime(playable));
            }
        }
    }

}
