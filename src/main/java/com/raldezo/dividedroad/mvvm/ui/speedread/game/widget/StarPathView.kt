/*
 * Draws a five-pointed star centered in the view and a ball placed on its outline by the
 * animation's progress, so the ball follows the lines in the order they are drawn.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 小球沿五角星的连线移动
 */
class StarPathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomAnimationView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(contentWidth, contentHeight) / 2f
        // 五个顶点隔一个相连，回到起点
        val points = (0..5).map {
            // Each step turns 4π/5 (144°) from the top vertex at -π/2, so every line skips one
            // vertex; step 5 has turned 4π and is back at the top, which closes the star with six
            // points.
            val angle = -Math.PI / 2 + it * 4 * Math.PI / 5
            PointF(cx + radius * cos(angle).toFloat(), cy + radius * sin(angle).toFloat())
        }
        val path = Path()
        path.moveTo(points[0].x, points[0].y)
        for (i in 1 until points.size) path.lineTo(points[i].x, points[i].y)
        canvas.drawPath(path, linePaint)
        val ball = pointOnPolyline(points, progress)
        canvas.drawCircle(ball.x, ball.y, ballRadius, paint)
    }
}
