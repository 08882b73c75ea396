package com.raldezo.dividedroad.wiget.cardlib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动监听
 */

public interface OnSwipeCardListener<T> {

    /**
     * Receives the card's holder together with its bean of type T and position.
     */
    void onCardSwiped(RecyclerView.ViewHolder holder, T bean,
                      int position);

    void onCardsExhausted();

    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float dx, int direction);

}
