/*
 * Draws one guide step over the window. setStep stores the step, swaps its tips view in as the
 * only added child and requests layout. onLayout then measures the target's window position
 * against this view's to fill highlightRect, places the tips view from that rect and calls the
 * step's onLaidOut callback. onDraw fills the mask colour and erases the highlighted shape with a
 * CLEAR paint, so the hole appears only after a layout pass.
 */
package com.raldezo.dividedroad.mvvm.widget.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter

/**
 * The guide's layer over the window: paints the mask colour, clears the highlighted rectangle out
 * of it, and holds the step's tips view placed by the step's constraints, margins and offsets.
 */
@SuppressLint("ViewConstructor")
internal class HighlightMaskView(context: Context, private val maskColor: Int) : FrameLayout(context) {

    /**
     * CLEAR sets the pixels the shape covers to transparent, which turns the drawn shape into a
     * hole in the mask.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var parameter: HighlightParameter? = null
    private var target: View? = null
    private var tips: View? = null
    private var onLaidOut: (() -> Unit)? = null

    /** The highlighted rectangle in this view's coordinates, empty when the step has no target. */
    val highlightRect = RectF()

    init {
        setWillNotDraw(false)
        // A software layer gives the mask its own buffer, so CLEAR erases only mask pixels and the
        // BlurMaskFilter of blurred shapes is applied.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Taking clicks keeps taps, including ones inside the hole, from reaching the views
        // beneath the mask.
        isClickable = true
    }

    fun setStep(parameter: HighlightParameter, target: View?, tips: View?, onLaidOut: () -> Unit) {
        this.parameter = parameter
        this.target = target
        this.onLaidOut = onLaidOut
        this.tips?.let { removeView(it) }
        this.tips = tips
        if (tips != null) {
            (tips.parent as? ViewGroup)?.removeView(tips)
            val params = tips.layoutParams
            addView(
                tips,
                LayoutParams(
                    params?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                    params?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        requestLayout()
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val parameter = parameter ?: return
        locateHighlight(parameter)
        tips?.let { placeTips(it, parameter) }
        onLaidOut?.invoke()
    }

    private fun locateHighlight(parameter: HighlightParameter) {
        val target = target
        // With no attached target the rect is emptied: no hole is drawn and the tips view is
        // placed from (0, 0).
        if (target == null || !target.isAttachedToWindow) {
            highlightRect.setEmpty()
            return
        }
        val self = IntArray(2).also { getLocationInWindow(it) }
        val location = IntArray(2).also { target.getLocationInWindow(it) }
        // Example: a target at window (100, 300) and the mask at (0, 50) give x = 100 and y = 250.
        // A 200 by 80 target with paddings 10 and 5 then spans (90, 245) to (310, 335).
        val x = (location[0] - self[0]).toFloat()
        val y = (location[1] - self[1]).toFloat()
        highlightRect.set(x, y, x + target.width, y + target.height)
        highlightRect.inset(-parameter.highlightHorizontalPadding, -parameter.highlightVerticalPadding)
    }

    private fun placeTips(tips: View, parameter: HighlightParameter) {
        val rect = highlightRect
        val constraints = parameter.constraints
        // tips.width is valid here because super.onLayout has already laid the child out.
        var x = when {
            Constraints.EndToEndOfHighlight in constraints -> rect.right - tips.width
            else -> rect.left
        }
        var y = when {
            Constraints.BottomToTopOfHighlight in constraints -> rect.top - tips.height
            else -> rect.bottom
        }
        val margin = parameter.marginOffset
        x += margin.start - margin.end + parameter.tipOffsetX
        y += margin.top - margin.bottom + parameter.tipOffsetY
        // A tips view laid out to fill the layer places its hint itself.
        if (tips.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) x = 0f
        if (tips.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) y = 0f
        tips.x = x
        tips.y = y
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(maskColor)
        val parameter = parameter ?: return
        if (!highlightRect.isEmpty) parameter.highlightShape.draw(canvas, highlightRect, clearPaint, parameter.corner)
    }
}
