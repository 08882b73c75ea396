/*
 * Draws a solid, square-cornered bar whose height comes from pillarHeight, rising from the bottom
 * of a fixed 500-pixel drawing area. The height and color are first read from styled attributes.
 * setPillarHeight caps the value and requests a redraw. onMeasure always reports a height of 500
 * and uses pillarWidth unless the width is exact.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.raldezo.dividedroad.R

class PillarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var paint: Paint = Paint()

    var pillarWidth = 50

    private var pillarHeight: Int = 0


    private var color: Int = 0

    private var rect: RectF = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PillarView, defStyleAttr, 0)
        // Attributes are read by index within R.styleable.PillarView: index 1 is the height and
        // index 0 is the color, with a fallback to color_orange.
        pillarHeight =  a.getInt(1, 0)
        color = a.getColor(0, ContextCompat.getColor(context,R.color.color_orange))
        a.recycle()

        paint.isAntiAlias = true
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    fun setPillarHeight(height: Int) {
        // Values above 500 are capped: 650 becomes 500. Zero or negative values are stored and
        // then nothing is drawn.
        pillarHeight = if(height >500) 500 else height
        postInvalidate()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (pillarHeight > 0) {
            // The bar is anchored at y = 500. A height of 120 gives top 380 and bottom 500, from x
            // 0 to pillarWidth.
            rect.set(0f,500f - pillarHeight, pillarWidth.toFloat(),500f)
            canvas!!.drawRoundRect(rect, 0f, 0f, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //模式 ,size
        var sizeWidth: Int
        var sizeHeight: Int
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Height defaults to 500 whatever the spec size is. AT_MOST, EXACTLY and UNSPECIFIED
        // all keep 500.
        sizeHeight = 500
        when (modeWidth) {
            // When the width is not exact, the view is as wide as pillarWidth, which is 50 by
            // default.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> sizeWidth = pillarWidth
            MeasureSpec.EXACTLY -> {
            }
        }
        when (modeHeight) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED, MeasureSpec.EXACTLY -> {
            }
        }
        setMeasuredDimension(sizeWidth, sizeHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
