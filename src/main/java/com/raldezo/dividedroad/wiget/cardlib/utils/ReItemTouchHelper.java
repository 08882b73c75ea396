package com.raldezo.dividedroad.wiget.cardlib.utils;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * The card stack's touch helper: the library's ItemTouchHelper, started by CardLayoutManager on the
 * top card.
 */
public class ReItemTouchHelper extends ItemTouchHelper {

    public ReItemTouchHelper(Callback callback) {
        super(callback);
    }
}
