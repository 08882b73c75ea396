/*
 * Draws a drawable divider after each visible RecyclerView child except the last one on screen.
 * Its thickness is the drawable's intrinsic height (vertical) or width (horizontal).
 * getItemOffsets reserves that space under or to the right of every item, so the last item also
 * gets the gap, with nothing drawn in it.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 用图片做的分割线，两头各缩进 padding 像素；最后一条下面不画。
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    private final int padding;

    public CustomDecoration(Context context, int orientation, @DrawableRes int drawableId, int padding) {
        // May be null; both callbacks then do nothing.
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.orientation = orientation;
        this.padding = padding;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int count = parent.getChildCount();
        // Stops at count - 1, so the last laid-out child gets no divider; with one child none is
        // drawn.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom();
                // For a 1080px parent with no padding and padding 30, the divider spans 30 to
                // 1050, from the child's bottom down by the intrinsic height.
                divider.setBounds(parent.getPaddingLeft() + padding, top,
                        parent.getWidth() - parent.getPaddingRight() - padding, top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                // Same inset, applied at the top and bottom instead of the sides.
                divider.setBounds(left, parent.getPaddingTop() + padding,
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom() - padding);
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            // The offset equals what onDraw fills, so the divider sits in the space set aside
            // here.
            outRect.bottom = divider.getIntrinsicHeight();
        } else {
            outRect.right = divider.getIntrinsicWidth();
        }
    }
}
