/*
 * Video controller with no layout of its own, no network warning, and progress updates passed on
 * to a single listener. The constructors only hand on to BaseVideoController, and toggleFullScreen
 * keeps the base behavior.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * 抖音短视频控制器
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // 0 means no controller layout is inflated.
        return 0;
    }

    @Override
    public void setProgress(int duration, int position) {

        // Each update goes to the one listener set through setOnItemClickListener; when none is
        // set, updates are dropped.
        if (progressListener != null) progressListener.onProgress(duration, position);
    }

    @Override
    public boolean showNetWarning() {
        // Returning false suppresses the network warning.
        return false;
    }

    @Override
    public void toggleFullScreen() {
        super.toggleFullScreen();
    }

    public OnProgressListener progressListener;

    public interface OnProgressListener {
        /**
         * @param duration 视频总时长
         * @param position 视频当前播放位置
         */
        void onProgress(int duration, int position);
    }

    /**
     * Replaces any earlier listener; passing null stops progress updates.
     */
    public void setOnItemClickListener(OnProgressListener l) {
        this.progressListener = l;
    }
}
