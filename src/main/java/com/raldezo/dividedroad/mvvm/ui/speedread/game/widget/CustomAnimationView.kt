/*
 * Base class for the animated widgets: one linear ValueAnimator runs from 0 to 1, and on every
 * frame it stores the value in progress and calls invalidate so the subclass's onDraw redraws.
 * round counts finished cycles, and the listener is told when all cycles end. The animator is
 * created on the first startAnimation from durationMillis and repeat, so both must be set before
 * that call. The view measures itself as a square where it can, and contentWidth and contentHeight
 * give the area left after an inset of one ball radius on each side.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.raldezo.dividedroad.mvvm.ui.speedread.game.helper.ChoreographerHelper
import com.raldezo.dividedroad.mvvm.ui.speedread.game.helper.CustomAnimationListener

/**
 * 路径动画的基类：一轮动画用时 duration 秒，共 repeat 轮；progress 为本轮进度 0..1，子类据此绘制。
 * choreographerHelper 是游戏的计时器，随动画一起开始和暂停。
 */
abstract class CustomAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Started and paused together with the animator in startAnimation and pauseAnimation.
     */
    val choreographerHelper = ChoreographerHelper()

    /** 本轮进度 0..1 */
    protected var progress = 0f

    /** 已完成的轮数 */
    protected var round = 0

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF7A2F")
        style = Paint.Style.FILL
    }

    protected val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#D8D8D8")
        style = Paint.Style.STROKE
        strokeWidth = 3f * context.resources.displayMetrics.density
    }

    private var durationMillis = 1000L
    private var repeat = 1
    private var listener: CustomAnimationListener? = null
    private var animator: ValueAnimator? = null

    /** 小球半径 */
    protected val ballRadius: Float
        get() = 12f * resources.displayMetrics.density

    fun setAnimationDuration(duration: Float) {
        // The duration is given in seconds and kept at 1 ms or more: 1.5 becomes 1500, and 0
        // becomes 1.
        durationMillis = (duration * 1000).toLong().coerceAtLeast(1L)
    }

    /**
     * This is read only when the animator is created; zero or a negative value means endless
     * cycles.
     */
    fun setAnimationRepeat(repeat: Int) {
        this.repeat = repeat
    }

    fun setCustomAnimationListener(listener: CustomAnimationListener?) {
        this.listener = listener
    }

    /**
     * 开始动画，暂停后再调用则继续
     */
    fun startAnimation() {
        // The animator is built once; later calls only resume a paused animator.
        val current = animator
        if (current == null) {
            val created = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = durationMillis
                interpolator = LinearInterpolator()
                // repeat 0 为无限次
                repeatCount = if (repeat <= 0) ValueAnimator.INFINITE else repeat - 1
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                addListener(object : AnimatorListenerAdapter() {
                    // With repeat 3, two repeats plus the end bring round to 3.
                    override fun onAnimationRepeat(animation: Animator) {
                        round++
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        round++
                        listener?.onAnimationFinish()
                    }
                })
            }
            animator = created
            created.start()
        } else if (current.isPaused) {
            current.resume()
        }
        // The helper is started on every call, including the first.
        choreographerHelper.startAnimation()
    }

    fun pauseAnimation() {
        animator?.pause()
        choreographerHelper.pauseAnimation()
    }

    override fun onDetachedFromWindow() {
        // The listeners are removed before cancel, so detaching neither counts a round nor calls
        // onAnimationFinish.
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 竖屏时宽度铺满、高度取宽度；横屏时反之，保持正方形画布
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        when {
            widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY -> setMeasuredDimension(width, height)
            // With the width exact, an unspecified height gives a square, and an AT_MOST height
            // gives the smaller of the two; e.g. exact 1080 with AT_MOST 800 measures 1080 x 800.
            widthMode == MeasureSpec.EXACTLY -> setMeasuredDimension(width, if (heightMode == MeasureSpec.UNSPECIFIED) width else minOf(width, height))
            heightMode == MeasureSpec.EXACTLY -> setMeasuredDimension(if (widthMode == MeasureSpec.UNSPECIFIED) height else minOf(width, height), height)
            else -> super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /** 可绘制区域（去掉小球半径的边距）的宽 */
    protected val contentWidth: Float
        get() = width - ballRadius * 2

    /**
     * Height minus one ball diameter, matching contentWidth.
     */
    protected val contentHeight: Float
        get() = height - ballRadius * 2

    /**
     * 折线上按长度比例 t（0..1）所在的点
     */
    protected fun pointOnPolyline(points: List<PointF>, t: Float): PointF {
        // With one point that point is returned; with none, the origin.
        if (points.size < 2) return points.firstOrNull() ?: PointF()
        val lengths = (1 until points.size).map { Math.hypot((points[it].x - points[it - 1].x).toDouble(), (points[it].y - points[it - 1].y).toDouble()).toFloat() }
        var remain = lengths.sum() * t.coerceIn(0f, 1f)
        for (i in lengths.indices) {
            val length = lengths[i]
            if (remain <= length || i == lengths.size - 1) {
                val f = if (length == 0f) 0f else (remain / length).coerceIn(0f, 1f)
                val a = points[i]
                val b = points[i + 1]
                return PointF(a.x + (b.x - a.x) * f, a.y + (b.y - a.y) * f)
            }
            remain -= length
        }
        return points.last()
    }
}
