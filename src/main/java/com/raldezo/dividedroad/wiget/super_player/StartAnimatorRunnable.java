/*
 * Each run() makes a new animator and starts it right away; its listener reads every frame's value
 * from 0 to 1 and does nothing more with it.
 */
package com.raldezo.dividedroad.wiget.super_player;

import android.animation.ValueAnimator;

public class StartAnimatorRunnable implements Runnable {
    @Override
    public void run() {
        // Animates from 0 to 1 over 500 ms. It starts as soon as run() executes.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
            }
        });
        animator.start();
    }
}
