/*
 * Adds spacing around RecyclerView items, with one rule set for grids and another for single-row
 * or single-column lists. The secondary constructors take dp and convert to pixels once through
 * the application instance, but the public fields hold pixels, so assigning them directly skips
 * conversion. Each getItemOffsets call reads the item's adapter position and the adapter's total
 * count to tell first, middle and last items apart.
 */
package com.raldezo.dividedroad.mvvm.common

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class CommonDecoration() : RecyclerView.ItemDecoration() {
    var verticalSpacing: Int = 0
    var horizontalSpacing: Int = 0
    var topEdge: Int = 0
    var bottomEdge: Int = 0
    var leftEdge: Int = 0
    var rightEdge: Int = 0

    constructor(vDp: Int, hDp: Int) : this() {
        verticalSpacing = dpToPx(vDp)
        horizontalSpacing = dpToPx(hDp)
    }

    constructor(
        vDp: Int,
        hDp: Int,
        tl: Int,
        bl: Int,
        ll: Int,
        rl: Int,
    ) : this() {
        verticalSpacing = dpToPx(vDp)
        horizontalSpacing = dpToPx(hDp)

        topEdge = dpToPx(tl)
        bottomEdge = dpToPx(bl)
        leftEdge = dpToPx(ll)
        rightEdge = dpToPx(rl)
    }

    /**
     * Depends on BaseApplication.getInstance(), so the converting constructors cannot run before
     * the application instance exists.
     */
    fun dpToPx(dpValue: Int): Int {
        return DisplayUtil.dp2px(BaseApplication.getInstance(), dpValue)
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        // The !! throws if the RecyclerView has no adapter attached.
        val totalCount: Int = parent.getAdapter()!!.getItemCount()

        val manager: RecyclerView.LayoutManager? = parent.getLayoutManager()
        // The grid check must come first, since GridLayoutManager is a subclass of
        // LinearLayoutManager and would otherwise fall into the list branch.
        if (manager is GridLayoutManager) {
            val spanCount = manager.spanCount

            //横向间隔
            val column = itemPosition % spanCount // 所在列，左右间隔按列分配
            outRect.left = column * horizontalSpacing / spanCount
            // Splits horizontalSpacing so every inner gap sums to it and outer edges get none:
            // with 3 spans and 30px, the columns get left/right 0/20, 10/10 and 20/0.
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount

            //竖向间隔
            val rowCount = (totalCount - 1) / spanCount + 1
            // Example: 7 items in 3 spans gives rowCount 3; with 30px, itemHeight is 20 and rh 10,
            // so row one gets bottom 20, the middle row 10 on each side and the last row (position
            // 6) top 20, making each row gap 30. A single row yields itemHeight 0.
            val itemHeight = (rowCount - 1) * verticalSpacing / rowCount
            val rh = itemHeight / 2
            if (itemPosition <= spanCount - 1) {
                outRect.bottom = itemHeight
            } else {
                if (itemPosition > (rowCount - 1) * spanCount - 1) {
                    outRect.top = itemHeight
                } else {
                    outRect.top = rh
                    outRect.bottom = rh
                }
            }
        } else if (manager is LinearLayoutManager) {
            if (manager.orientation == LinearLayoutManager.VERTICAL) {
                // Edge values go only to the first and last items, and every other item gets
                // verticalSpacing above it, so spacing sits between items and never after the
                // last; a one-item list receives both edges.
                if (itemPosition == 0) {
                    outRect.top = topEdge
                } else {
                    outRect.top = verticalSpacing
                }
                if (itemPosition == totalCount - 1) {
                    outRect.bottom = bottomEdge
                }

                outRect.left = leftEdge
                outRect.right = rightEdge
            } else {
                // Same rule turned sideways: horizontalSpacing goes left of every item but the
                // first, and topEdge and bottomEdge apply to all items.
                if (itemPosition == 0) {
                    outRect.left = leftEdge
                } else {
                    outRect.left = horizontalSpacing
                }
                if (itemPosition == totalCount - 1) {
                    outRect.right = rightEdge
                }

                outRect.top = topEdge
                outRect.bottom = bottomEdge
            }
        }
    }
}
