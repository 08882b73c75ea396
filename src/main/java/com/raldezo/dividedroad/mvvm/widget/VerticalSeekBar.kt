/*
 * Draws a vertical track line with a coloured segment rising from the bottom to the current
 * progress, and places a thumb drawable at that height. The init block reads colours, stroke
 * width, thumb, max and starting progress from styled attributes and sets up both paints. Touch
 * handling turns the finger's y position into progress, stores it, reports the fraction
 * progress/max to seekBarListener and calls invalidate, so onDraw repaints from the stored value.
 * setProgress is the programmatic path: it caps the value at max and redraws without calling the
 * listener.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class VerticalSeekBar(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {
    /**
     * Receives onStartTrackingTouch on ACTION_DOWN, onStopTrackingTouch on ACTION_UP, and
     * onProgressChanged on every DOWN and MOVE.
     */
    var seekBarListener: SeekBarChangeListener? = null

    /**
     * Floors used by onMeasure: the view is never smaller than 10dp high or 50dp wide.
     */
    private val minHeight = DisplayUtil.dp2px(context, 10f)
    private val minWidth = DisplayUtil.dp2px(context, 50f)

    private val progressPaint = Paint()
    private val trackPaint = Paint()
    /**
     * Opaque ARGB defaults; the attributes can override them.
     */
    private var trackColor = 0xFFD9DADC.toInt() // 进度条的颜色
    private var progressColor = 0xFF2AC1AE.toInt() // 进度条被拖动后的颜色
    private var strokeWidth = DisplayUtil.dp2px(context, 3f).toFloat() // 轨道的宽度

    /**
     * Only set from the attribute in init; setProgress and touch mapping use it as the upper
     * bound.
     */
    var max: Int = 100 // 滚动条的最大值
        private set
    /**
     * May hold a value above max when it comes from the attribute, because init does not clamp it;
     * onDraw caps it with min when drawing.
     */
    private var progress: Int = 0 // 已滚动的进度

    private val thumbBounds = Rect()
    private var thumb: Drawable // 指示器
    private var thumbSize = DisplayUtil.dp2px(context, 15f).toFloat() // 指示器的大小

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // startX equals endX, so both lines are vertical and run from the bottom padding edge up
        // to the top padding edge.
        val startX = (measuredWidth - paddingStart - paddingEnd) / 2f
        val endX = startX
        val endY = (measuredHeight - paddingBottom).toFloat()

        val startY = paddingTop.toFloat()

        // 拖动大于最大值时，防止轨道画到底部
        val progressY = Math.max(
            endY - Math.min(progress, max) * 1.0f / max * (endY - startY),
            paddingTop.toFloat()
        )
        // 画轨道
        canvas.drawLine(endX, endY, startX, startY, trackPaint)
        // 滚动后画滚动的区域
        canvas.drawLine(endX, endY, startX, progressY, progressPaint)

        // 画指示器
        thumbBounds.left = (startX - thumbSize / 2f).toInt()
        // The thumb is a thumbSize square centred on (startX, progressY); toInt truncates each
        // edge.
        thumbBounds.right = (startX + thumbSize / 2f).toInt()
        thumbBounds.top = (progressY - thumbSize / 2f).toInt()
        thumbBounds.bottom = (progressY + thumbSize / 2f).toInt()
        thumb.bounds = thumbBounds
        // 在指定区域内画 thumb
        thumb.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        // Only an EXACTLY spec larger than the floor is honoured: 300px EXACTLY gives 300, while
        // WRAP_CONTENT (AT_MOST) always gives minHeight whatever space is offered.
        val height = if (heightSpecMode == MeasureSpec.EXACTLY && heightSpecSize > minHeight) {
            heightSpecSize
        } else {
            minHeight
        }
        val width = if (widthSpecMode == MeasureSpec.EXACTLY && widthSpecSize > minWidth) {
            widthSpecSize
        } else {
            minWidth
        }

        // Forcing EXACTLY specs makes View's default measuring record exactly these sizes.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed while the view is disabled.
        if (!isEnabled) {
            return false
        }
        // This local shadows the field and is only copied into it after mapping.
        var progress = 0
        val availableHeight = measuredHeight - paddingTop - paddingBottom
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN falls through to the mapping below, so a tap makes the thumb jump to the
                // touched position at once.
                seekBarListener?.onStartTrackingTouch(this)
            }
            MotionEvent.ACTION_UP -> {
                // UP returns before mapping, so the final progress is the one set by the last DOWN
                // or MOVE.
                seekBarListener?.onStopTrackingTouch(this)
                return true
            }
            MotionEvent.ACTION_MOVE -> {

            }
            else -> {
                // ACTION_CANCEL lands here, so a cancelled gesture is consumed without
                // onStopTrackingTouch.
                return true
            }
        }
        // Maps touch y, measured from paddingTop, to progress: y at or above paddingTop gives max,
        // y at or beyond paddingTop + availableHeight gives 0, and 25 of 100 with max 100 gives 75.
        progress = when {
            event.y <= paddingTop -> max
            event.y >= paddingTop + availableHeight -> 0
            else -> {
                (max * (1 - (event.y - paddingTop) / availableHeight)).toInt()
            }
        }
        // The mapping keeps the value within 0..max, so the fraction passed to the listener lies
        // in 0..1.
        this.progress = progress
        // 进度条位置改变时回调
        seekBarListener?.onProgressChanged(this, this.progress * 1.0f / max)
        // 界面刷新
        invalidate()
        return true
    }

    init {
        // The numeric indices are positions in the R.styleable.VerticalSeekBar array; each read
        // keeps the field's current default when the attribute is absent.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBar)
        trackColor = ta.getColor(3, trackColor)
        progressColor = ta.getColor(4, progressColor)
        strokeWidth = ta.getDimension(5, strokeWidth)
        // When no thumb attribute is given, the bundled thumb drawable is used.
        thumb = ta.getDrawable(2)
            ?: resources.getDrawable(R.drawable.superplayer_ic_vod_thumb)
        thumbSize = ta.getDimension(6, thumbSize)
        max = ta.getInt(0, max)
        progress = ta.getInt(1, progress)
        ta.recycle()

        // Round caps extend each line by half the stroke width beyond its ends.
        trackPaint.isAntiAlias = true
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.color = trackColor
        trackPaint.strokeWidth = strokeWidth

        progressPaint.isAntiAlias = true
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.color = progressColor
        progressPaint.strokeWidth = strokeWidth
    }

    /**
     * Only values above max are capped; no listener is called, so code-driven changes do not fire
     * onProgressChanged.
     */
    fun setProgress(progress: Int) {
        this.progress = if (progress > max) {
            max
        } else {
            progress
        }
        invalidate()
    }

    interface SeekBarChangeListener {
        fun onStartTrackingTouch(seekBar: VerticalSeekBar)
        fun onProgressChanged(seekBar: VerticalSeekBar, progress: Float)
        fun onStopTrackingTouch(seekBar: VerticalSeekBar)
    }
}
