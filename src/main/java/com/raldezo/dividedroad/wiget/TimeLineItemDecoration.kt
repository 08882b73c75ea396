/*
 * Spaces the items of a RecyclerView and draws a short horizontal line near the list's bottom edge
 * in each gap between attached children. getItemOffsets reserves the gaps, with a wider right gap
 * after the adapter's final item, and onDraw paints into them with the paint built once in init.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import kotlin.math.roundToInt

class TimeLineItemDecoration(var context: Context) : RecyclerView.ItemDecoration() {

    private var linePaint: Paint? = null
    private var topOffset = dpToPx(context, 5)
    private var leftOffset = dpToPx(context, 5)
    private var rightOffset = dpToPx(context, 10)

    init {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.color_0CCFC9)
            strokeCap = Paint.Cap.ROUND
            strokeWidth = dpToPx(context, 2).toFloat()
        }
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 2.75 gives 5 * 2.75 + 0.5 = 14.25, truncated to
     * 14.
     */
    private fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The last adapter position gets a 20 dp right offset instead of 10 dp, and no item gets a
        // bottom offset.
        if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
            outRect.set(leftOffset, topOffset, rightOffset, 0)
        } else {
            outRect.set(leftOffset, topOffset, dpToPx(context, 20), 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        // The line sits 25 dp above the bottom padding edge, so it is at the same height for every
        // child.
        val topY = bottom - dpToPx(parent.context, 25)
        val lineHeight = 150
        val lineWidth = 50
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translation keeps the line with the child while it is animated. With the two
            // constants below, the line runs from 50 px left of this edge to 100 px past it.
            val right = child.right + params.rightMargin + ViewCompat.getTranslationX(child).roundToInt()
            val left = right - lineWidth
            val circleRight = left + lineHeight
            // The last attached child draws no line, whether or not it is the adapter's last item.
            if (i != childCount - 1) {
                linePaint?.let {
                    canvas.drawLine(left.toFloat(), topY.toFloat(), circleRight.toFloat(), topY.toFloat(), it)
                }
            }
        }
    }
}
