/*
 * Holds the swipe listener. CardTouchHelperCallback copies it once at construction, so later
 * changes do not reach it.
 */
package com.raldezo.dividedroad.wiget.cardlib;

public class CardSetting {

    public OnSwipeCardListener listener;

    public OnSwipeCardListener getOnSwipeCardListener() {
        return listener;
    }

    public void setOnSwipeCardListener(OnSwipeCardListener listener) {
        this.listener = listener;
    }
}
