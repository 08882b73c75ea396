package com.raldezo.dividedroad.wiget.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands the orientation helper the layout manager whose children it moves.
 */
public class RecyclerViewProxy {
    public final RecyclerView.LayoutManager layoutManager;

    public RecyclerViewProxy(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
