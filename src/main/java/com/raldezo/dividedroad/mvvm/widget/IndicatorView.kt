package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 页码指示器：一排 indicatorSum 个圆点，第 selectPosition 个用选中色画
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var indicatorSum: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var selectPosition: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val density = context.resources.displayMetrics.density
    private val radius = 3f * density
    private val gap = 6f * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indicatorSum <= 0) return
        val total = indicatorSum * radius * 2 + (indicatorSum - 1) * gap
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until indicatorSum) {
            paint.color = if (i == selectPosition) Color.parseColor("#2AC1AE") else Color.parseColor("#D8D8D8")
            canvas.drawCircle(x, y, radius, paint)
            x += radius * 2 + gap
        }
    }
}
