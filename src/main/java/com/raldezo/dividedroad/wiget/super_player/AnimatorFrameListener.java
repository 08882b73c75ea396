package com.raldezo.dividedroad.wiget.super_player;

import android.animation.ValueAnimator;

public class AnimatorFrameListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Holds the posting runnable. Each frame reads the animated float.
     */
    public AnimatorPostRunnable runnable;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
    }
}
