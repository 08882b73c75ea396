package com.raldezo.dividedroad.mvvm.widget.highlight.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * The hole cut into the guide mask: a rectangle with corner radii rx/ry, its edge softened by
 * blurRadius (0 keeps it sharp).
 */
class RectShape(
    private val rx: Float = 0f,
    private val ry: Float = 0f,
    private val blurRadius: Float = 0f
) {
    /**
     * A corner above 0 (the parameter's) replaces rx and ry.
     */
    fun draw(canvas: Canvas, rect: RectF, paint: Paint, corner: Float = 0f) {
        paint.maskFilter = if (blurRadius > 0f) BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) else null
        canvas.drawRoundRect(rect, if (corner > 0f) corner else rx, if (corner > 0f) corner else ry, paint)
    }
}
