/*
 * Moves a ball along a figure-eight. pointAt maps t in 0..1 onto a lemniscate scaled to the
 * content area, either lying flat or standing upright according to horizontal. onDraw samples the
 * curve as a path and places the ball at progress.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import kotlin.math.cos
import kotlin.math.sin

/**
 * 小球沿“8”字移动，横向或竖向
 */
class DoubleCirclePathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomAnimationView(context, attrs, defStyleAttr) {

    var horizontal = true

    private fun pointAt(t: Float): PointF {
        // 双纽线参数方程，t 为 0..1
        val angle = 2 * Math.PI * t
        val s = sin(angle)
        val c = cos(angle)
        val d = 1 + s * s
        // u ranges over -1..1 and v over -1/3..1/3. At t 0 the point is (1, 0), one end of the
        // figure, and at t 0.25 and 0.75 it passes through the centre.
        val u = (c / d).toFloat()
        val v = (s * c / d).toFloat()
        val cx = width / 2f
        val cy = height / 2f
        return if (horizontal) {
            // Horizontally, u spans the full content width while v spans about two thirds of the
            // content height.
            PointF(cx + u * contentWidth / 2, cy + v * contentHeight)
        } else {
            PointF(cx + v * contentWidth, cy + u * contentHeight / 2)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = Path()
        val start = pointAt(0f)
        path.moveTo(start.x, start.y)
        // The track is approximated by 100 straight segments, rebuilt on every draw.
        for (i in 1..100) {
            val p = pointAt(i / 100f)
            path.lineTo(p.x, p.y)
        }
        canvas.drawPath(path, linePaint)
        val ball = pointAt(progress)
        canvas.drawCircle(ball.x, ball.y, ballRadius, paint)
    }
}
