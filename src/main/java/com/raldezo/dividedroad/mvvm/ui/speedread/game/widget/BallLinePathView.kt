/*
 * Moves a ball along a polyline chosen by connectLineType and direct. points() scales unit
 * coordinates into the area inset by the ball radius, and onDraw strokes the path and then places
 * the ball at the fraction of its total length given by progress.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet

/**
 * 小球沿折线移动：之字线（水平或竖直）或对角线（正向或反向）
 */
class BallLinePathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomAnimationView(context, attrs, defStyleAttr) {

    /** 之字线：false 横向往返，true 竖向往返；对角线：false 左上到右下，true 右上到左下 */
    var direct = false

    /**
     * connectLineType and direct are read on every draw, so a change shows up on the next
     * invalidate.
     */
    var connectLineType = BallConnectLineType.ZHI_ZI_LINE

    private fun points(): List<PointF> {
        val r = ballRadius
        val w = contentWidth
        val h = contentHeight
        val unit = when (connectLineType) {
            BallConnectLineType.ZHI_ZI_LINE -> if (!direct) {
                // Three horizontal passes at the top, middle and bottom, each joined to the next
                // by a diagonal back to the left edge.
                listOf(PointF(0f, 0f), PointF(1f, 0f), PointF(0f, 0.5f), PointF(1f, 0.5f), PointF(0f, 1f), PointF(1f, 1f))
            } else {
                // Three vertical passes at the left, middle and right, each joined to the next by
                // a diagonal back to the top.
                listOf(PointF(0f, 0f), PointF(0f, 1f), PointF(0.5f, 0f), PointF(0.5f, 1f), PointF(1f, 0f), PointF(1f, 1f))
            }

            BallConnectLineType.DIAGONAL_LINE -> if (!direct) {
                listOf(PointF(0f, 0f), PointF(1f, 1f))
            } else {
                listOf(PointF(1f, 0f), PointF(0f, 1f))
            }
        }
        // A unit point (x, y) maps to (r + x * contentWidth, r + y * contentHeight); with a 300 px
        // width and r 36, x 1 lands at 264.
        return unit.map { PointF(r + it.x * w, r + it.y * h) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val points = points()
        val path = Path()
        path.moveTo(points[0].x, points[0].y)
        for (i in 1 until points.size) path.lineTo(points[i].x, points[i].y)
        canvas.drawPath(path, linePaint)
        // The ball's position depends on length rather than vertex count, so it moves at constant
        // speed even where the segments differ in length.
        val ball = pointOnPolyline(points, progress)
        canvas.drawCircle(ball.x, ball.y, ballRadius, paint)
    }
}
