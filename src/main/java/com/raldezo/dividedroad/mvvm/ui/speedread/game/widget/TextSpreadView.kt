/*
 * Draws the text at the center, growing from a small size and fading as the animation's progress
 * rises, and redraws whenever the text changes.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import kotlin.math.min

/**
 * 文字扩散：文字从中心向外放大并淡出
 */
class TextSpreadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomAnimationView(context, attrs, defStyleAttr) {

    var text: String = ""
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Takes the color of paint once, when the view is built.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = paint.color
        textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (text.isEmpty()) return
        val cx = width / 2f
        val cy = height / 2f
        val minSize = 14f * resources.displayMetrics.scaledDensity
        // 最大字号让文字刚好铺满宽度
        val maxSize = (min(contentWidth, contentHeight) / text.length).coerceAtLeast(minSize)
        textPaint.textSize = minSize + (maxSize - minSize) * progress
        // Opacity falls from 255 at progress 0 to 76 at progress 1, so the text never fully
        // disappears.
        textPaint.alpha = (255 * (1 - progress * 0.7f)).toInt()
        // Ascent is negative, so this baseline centers the text vertically on cy.
        val baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, cx, baseline, textPaint)
    }
}
