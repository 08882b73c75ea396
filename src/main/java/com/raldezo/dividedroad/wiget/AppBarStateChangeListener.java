/*
 * Turns app bar offset callbacks into one onVerticalOffset call for every new offset, plus one
 * onStateChanged call each time the state moves among expanded, collapsed and in-between.
 * Subclasses implement both abstract methods; onOffsetChanged itself is final.
 */
package com.raldezo.dividedroad.wiget;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public State currentState = State.IDLE;
    /**
     * The initial -1 makes the first offset count as new unless it is itself -1; a repeated offset
     * is dropped and calls neither method.
     */
    public int currentOffset = -1;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if(currentOffset == verticalOffset){
            return;
        }
        currentOffset = verticalOffset;

        onVerticalOffset(appBarLayout ,verticalOffset);

        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED ,verticalOffset);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED ,verticalOffset);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE ,verticalOffset);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state ,int verticalOffset);

    public abstract void onVerticalOffset(AppBarLayout appBarLayout ,int verticalOffset);
}
