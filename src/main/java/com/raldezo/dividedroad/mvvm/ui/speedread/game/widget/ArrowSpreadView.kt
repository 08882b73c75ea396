/*
 * Draws four triangular arrows that move outward from the centre as progress goes from 0 to 1, one
 * per direction. A single right-pointing arrow is drawn four times under canvas rotations of 0,
 * 90, 180 and 270 degrees about the centre.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import kotlin.math.min

/**
 * 箭头扩散：四个箭头从中心向上下左右散开
 */
class ArrowSpreadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomAnimationView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The arrows travel at most half of the smaller content side; with a content size of 200
        // px and progress 0.5, the tip is 50 px from the centre.
        val maxDistance = min(contentWidth, contentHeight) / 2f
        val distance = maxDistance * progress
        val size = ballRadius
        for (i in 0 until 4) {
            // save and restore wrap each rotation, so the rotations do not add up across
            // iterations.
            canvas.save()
            canvas.rotate(90f * i, cx, cy)
            // 指向右方的箭头，尖端在中心右侧 distance 处
            val tip = cx + distance
            val path = Path()
            path.moveTo(tip, cy)
            // Each arrow is 2 * size long and 2 * size wide at its base, with its tip at (tip,
            // cy).
            path.lineTo(tip - size * 2, cy - size)
            path.lineTo(tip - size * 2, cy + size)
            path.close()
            canvas.drawPath(path, paint)
            canvas.restore()
        }
    }
}
