/*
 * Runnable type held by the animator frame listener's field.
 */
package com.raldezo.dividedroad.wiget.super_player;

public class AnimatorPostRunnable implements Runnable {
    @Override
    public void run() {
        throw null;
    }
}
