/*
 * Adds spacing around complaint-reason grid items while leaving full-row items flush. Full-span
 * positions get zero offsets. Other items split a 10dp gap between columns and get a bottom gap,
 * plus a top gap when they are among the first spanCount positions or the row right above is
 * full-span.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.mvvm.ext.dp

class ComplaintReasonDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildLayoutPosition(view)
        val dividerSize: Int = 10.dp
        // The cast requires a GridLayoutManager; any other layout manager makes it throw.
        val gridLayoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = gridLayoutManager.spanCount //获取item所占的总个数
        val fullSpanManager = parent.layoutManager as GridLayoutManager
        // 占满一行的条目不设置间隔
        if (fullSpanManager.spanCount == fullSpanManager.spanSizeLookup.getSpanSize(itemPosition)) {
            outRect.set(0, 0, 0, 0)
        } else {
            val columnIndex = gridLayoutManager.spanSizeLookup.getSpanIndex(itemPosition, spanCount) //当前item所在第的谁个位置 0开始
            // Left and right are sized so that one item's right plus its neighbour's left equals
            // dividerSize. For example, with spanCount 3 and dividerSize 30, columns 0, 1 and 2
            // get left 30, 20, 10 and right 10, 20, 30.
            outRect.left = dividerSize - columnIndex * dividerSize / spanCount //计算当前条目的左Offset
            outRect.right = (columnIndex + 1) * dividerSize / spanCount //计算当前条目的右Offset

            if (itemPosition >= spanCount) {
                val itemPositionNew: Int = parent.getChildLayoutPosition(view)
                val layoutManager = parent.layoutManager as GridLayoutManager
                val spanCountNew: Int = layoutManager.spanCount

                val spanSizeLookupNew = layoutManager.spanSizeLookup
                val spanIndexNew = spanSizeLookupNew.getSpanIndex(itemPositionNew, spanCountNew)

                // 紧跟在占满一行的条目之后时，上方留出间隔
                val notLineHead: Boolean = (
                        spanSizeLookupNew.getSpanGroupIndex(
                            parent.getChildAdapterPosition(view),
                            spanCountNew
                        ) <= 0
                                || spanCountNew != spanSizeLookupNew.getSpanSize(itemPositionNew - (spanIndexNew + 1))
                        )
                // Top is set only when the row index is above 0 and the position just before this
                // row's first item is full-span, which means the row follows a full-width item.
                if (!notLineHead){
                    outRect.top = dividerSize
                }
            } else {
                outRect.top = dividerSize //前spanCount个条目上方留出间隔
            }
            outRect.bottom = dividerSize //所有条目的下方赋值为 dividerSize
        }
    }
}
