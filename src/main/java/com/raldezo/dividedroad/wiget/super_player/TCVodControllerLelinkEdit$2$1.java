package com.raldezo.dividedroad.wiget.super_player;

import android.animation.ValueAnimator;

public class TCVodControllerLelinkEdit$2$1 implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Holds the posting runnable. Each frame reads the animated float.
     */
    public TCVodControllerLelinkEdit$2 runnable;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
    }
}
