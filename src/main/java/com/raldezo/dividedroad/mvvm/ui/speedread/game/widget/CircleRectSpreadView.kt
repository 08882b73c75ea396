/*
 * Draws three rings, circles or squares, that grow from the centre and fade out as they expand,
 * spaced a third of a cycle apart, plus a filled dot at the centre.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import kotlin.math.min

/**
 * 圆形或方形由中心一圈圈向外扩散
 */
class CircleRectSpreadView @JvmOverloads constructor(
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
        // 三圈相隔三分之一轮依次扩散
        for (i in 0 until 3) {
            // Each ring's phase is offset by a third; at progress 0.8 the phases are 0.8, about
            // 0.133 and about 0.467.
            val t = (progress + i / 3f) % 1f
            val radius = maxRadius * t
            // Opacity falls linearly with size, from 255 at the centre to 0 at the maximum radius.
            linePaint.alpha = (255 * (1 - t)).toInt()
            if (rect) {
                // For the square, radius is half the side length.
                canvas.drawRect(cx - radius, cy - radius, cx + radius, cy + radius, linePaint)
            } else {
                canvas.drawCircle(cx, cy, radius, linePaint)
            }
        }
        // The alpha is restored so the next frame, and any other use of linePaint, starts fully
        // opaque.
        linePaint.alpha = 255
        canvas.drawCircle(cx, cy, ballRadius / 2, paint)
    }
}
