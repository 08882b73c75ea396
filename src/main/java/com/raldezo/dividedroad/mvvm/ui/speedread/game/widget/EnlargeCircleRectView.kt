/*
 * Draws a single circle or square outline that grows from the ball radius to the content edge over
 * one cycle, with a filled dot at the centre.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import kotlin.math.min

/**
 * 圆形或方形由小变大
 */
class EnlargeCircleRectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomAnimationView(context, attrs, defStyleAttr) {

    /** true 为方形，false 为圆形 */
    var rect = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val maxRadius = min(contentWidth, contentHeight) / 2f
        // The radius grows linearly; with a ball radius of 24, a maximum of 126 and progress 0.5,
        // the radius is 75.
        val radius = ballRadius + (maxRadius - ballRadius) * progress
        if (rect) {
            canvas.drawRect(cx - radius, cy - radius, cx + radius, cy + radius, linePaint)
        } else {
            canvas.drawCircle(cx, cy, radius, linePaint)
        }
        canvas.drawCircle(cx, cy, ballRadius / 2, paint)
    }
}
