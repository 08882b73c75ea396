package com.raldezo.dividedroad.wiget.cardlib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动监听
 */

public interface OnSwipeCardListener {

    /**
     * Receives the card's holder together with its bean and the swipe direction.
     */
    void onSwiped(RecyclerView.ViewHolder holder, Object bean,
                      int direction);

    void onSwipedClear();

    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float dx, int direction);

}
