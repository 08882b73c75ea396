/*
 * Sets spacing between mall items as offsets only, drawing nothing. The gap is 10dp converted to
 * pixels and rounded.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 商城商品之间的间距：竖直列表时条目之间留 10dp，网格时左右各留一半，横向列表时条目右边留 10dp。
 */
public class MallItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int orientation;

    public MallItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // Adding 0.5 before truncating rounds: at density 2.75, 27.5 becomes 28px.
        this.space = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Horizontal lists get only a right gap and return before the vertical rules.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.right = space;
            return;
        }
        outRect.bottom = space;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // Each side gets half, so two grid columns next to each other are a full space apart,
            // e.g. 14 + 14 = 28px.
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }
}
