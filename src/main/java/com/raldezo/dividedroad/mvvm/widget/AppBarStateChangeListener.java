/*
 * Turns AppBarLayout offset callbacks into three states. It calls onStateChanged only when the new
 * state differs from the one stored in state, so subclasses see each transition once rather than
 * every scroll offset.
 */
package com.raldezo.dividedroad.mvvm.widget;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset between the two ends fires no callback.
     */
    public State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // An offset of 0 means fully expanded. A magnitude at or beyond the total scroll range
        // means collapsed, for example an offset of -300 with a range of 300. Anything between,
        // such as -120, is IDLE.
        if (i == 0) {
            /**
             * 展开状态
             */
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            /**
             * 折叠状态
             */
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            /**
             * 中间状态
             */
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
