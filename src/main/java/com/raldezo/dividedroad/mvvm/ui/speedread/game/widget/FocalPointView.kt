/*
 * Draws a fixed dot at the centre and a ring that shrinks from the content edge down to the ball
 * radius over each cycle.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import kotlin.math.min

/**
 * 焦点训练：圆环由外向中心收缩，目光停在中心点上
 */
class FocalPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomAnimationView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val maxRadius = min(contentWidth, contentHeight) / 2f
        canvas.drawCircle(cx, cy, ballRadius / 2, paint)
        // The radius is the mirror image of EnlargeCircleRectView: progress 0 gives maxRadius and
        // progress 1 gives ballRadius.
        val radius = ballRadius + (maxRadius - ballRadius) * (1 - progress)
        canvas.drawCircle(cx, cy, radius, linePaint)
    }
}
