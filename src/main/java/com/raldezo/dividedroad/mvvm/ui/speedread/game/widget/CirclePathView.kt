/*
 * Draws a circle track and a ball moving around it once per cycle, starting at the top and going
 * clockwise or counter-clockwise according to clockWise.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 小球沿圆周移动，顺时针或逆时针
 */
class CirclePathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomAnimationView(context, attrs, defStyleAttr) {

    var clockWise = true

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The track fills half of the smaller content side, which keeps the ball inside the view.
        val radius = min(contentWidth, contentHeight) / 2f
        canvas.drawCircle(cx, cy, radius, linePaint)
        // 从正上方开始
        val sweep = 2 * Math.PI * progress * (if (clockWise) 1 else -1)
        // Screen y points down, so -π/2 is the top and a positive sweep turns clockwise; clockwise
        // progress 0.25 gives angle 0, the rightmost point.
        val angle = -Math.PI / 2 + sweep
        canvas.drawCircle(cx + radius * cos(angle).toFloat(), cy + radius * sin(angle).toFloat(), ballRadius, paint)
    }
}
