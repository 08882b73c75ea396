/*
 * Item decoration for a RecyclerView that sets zero offsets on every side of every item, so it
 * adds no spacing between items.
 */
package com.raldezo.dividedroad.wiget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

       @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0,0,0,0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // With no children onDraw returns at once; otherwise it builds a zero-width rectangle
        // along the first child's right edge, spanning that child's top to bottom.
        if (parent.getChildCount() <= 0) {
            return;
        }
        View childView = parent.getChildAt(0);
        int left = 0 + childView.getRight();
        int top = 0 + childView.getTop();
        int bottom = 0 + childView.getBottom();
        int right = left + 0;
        Rect rect = new Rect(left, top, right, bottom);
        throw new NullPointerException();
    }

}
