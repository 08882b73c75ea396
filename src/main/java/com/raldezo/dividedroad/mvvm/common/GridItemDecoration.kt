/*
 * Spaces GridLayoutManager items evenly in either orientation, in forward or reverse mode, and
 * adds no offsets under any other layout manager. Spacing values arrive in dp and are converted
 * once when the decoration is created. The column is taken as position modulo spanCount, so the
 * math holds only when each item fills exactly one span.
 */
package com.raldezo.dividedroad.mvvm.common

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.mvvm.ext.dp

/**
 * Reverse mode also gives the outer edges full spacing and adds bottom (or right) spacing to every
 * row, while forward mode leaves the outer edges bare.
 */
class GridItemDecoration(horizontalSpan: Int, verticalSpan: Int, val reverse: Boolean) : RecyclerView.ItemDecoration() {
    val horizontalSpacing = horizontalSpan.dp
    val verticalSpacing = verticalSpan.dp

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val orientation = layoutManager.orientation
            val spanCount = layoutManager.spanCount
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            //只处理最基本的每个item间等间距情况.
            if (orientation == RecyclerView.VERTICAL) {
                // Example with 3 spans and 30px: reverse gives the columns left/right 30/10, 20/20
                // and 10/30, so neighbours still meet at 30 and both outer edges get 30.
                if (reverse) {
                    //反向的第一个的左边距最长 ,所以为间距-(column*mHorizontalSpacing/spanCount)
                    rect.left = horizontalSpacing - column * horizontalSpacing / spanCount
                    //反向的最后一个的右边距最长,所以为(column+1)*mHorizontalSpacing/spanCount
                    rect.right = (column + 1) * horizontalSpacing / spanCount
                    //仅将第一排的视图上边距设置为mVerticalSpacing
                    if (position < spanCount) {
                        rect.top = verticalSpacing
                    }
                    // Every row gets bottom spacing and only the first row gets top spacing, so
                    // each row gap and both ends measure verticalSpacing.
                    rect.bottom = verticalSpacing
                } else {
                    //正向的第一个的左边最短,所以为column*mHorizontalSpacing/spanCount
                    rect.left = column * horizontalSpacing / spanCount
                    //正向的最后一个的右边距最短,所以为mHorizontalSpacing-(column+1)*mHorizontalSpacing/spanCount
                    rect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
                    //总是将第一排以下视图的上边距设置为mVerticalSpacing
                    if (position >= spanCount) {
                        // Forward mode adds vertical space only above rows after the first, so
                        // nothing appears above the first row or below the last.
                        rect.top = verticalSpacing
                    }
                }
            } else {
                // Horizontal grids use the same math with the axes swapped: the column value
                // becomes the item's slot down the span, and top/bottom take the role of
                // left/right.
                if (reverse) {
                    //反向的最上面那个的上边距最长,所以为mVerticalSpacing-(column*mVerticalSpacing/spanCount);
                    rect.top = verticalSpacing - column * verticalSpacing / spanCount
                    //反向的最下面那个的下边距最长,所以为(column+1)*mVerticalSpacing/spanCount;
                    rect.bottom = (column + 1) * verticalSpacing / spanCount
                    //仅将第一排的视图左边距设置为mHorizontalSpacing
                    if (position < spanCount) {
                        rect.left = horizontalSpacing
                    }
                    rect.right = horizontalSpacing
                } else {
                    //正向的最上面那个的上边距最短,所以为column*mVerticalSpacing/spanCount;
                    rect.top = column * verticalSpacing / spanCount
                    //正向的最下面那个的下边距最短,所以为mVerticalSpacing-(column+1)*mVerticalSpacing/spanCount;
                    rect.bottom = verticalSpacing - (column + 1) * verticalSpacing / spanCount
                    //总是将第一排以下视图的左边距设置为mHorizontalSpacing
                    if (position >= spanCount) {
                        rect.left = horizontalSpacing
                    }
                }
            }
        }
    }
}
