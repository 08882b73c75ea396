/*
 * Draws both diagonals and a ball that jumps between the four corners in the order top-left,
 * bottom-right, top-right, bottom-left, each corner holding for a quarter of the cycle.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

/**
 * 对角闪现：小球依次在左上、右下、右上、左下四个角闪现
 */
class DiagonalFlashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomAnimationView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = ballRadius
        // The corners are inset by one ball radius so the ball stays fully inside the view.
        val left = r
        val top = r
        val right = width - r
        val bottom = height - r
        canvas.drawLine(left, top, right, bottom, linePaint)
        canvas.drawLine(right, top, left, bottom, linePaint)
        val corners = arrayOf(floatArrayOf(left, top), floatArrayOf(right, bottom), floatArrayOf(right, top), floatArrayOf(left, bottom))
        // Progress 0.6 gives index 2, the top-right corner; the clamp maps progress 1.0 to the
        // last corner.
        val index = (progress * corners.size).toInt().coerceIn(0, corners.size - 1)
        canvas.drawCircle(corners[index][0], corners[index][1], r, paint)
    }
}
