package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2. Provided as a solution to the problem
 * where pages of ViewPager2 have nested scrollable elements that scroll in the same direction as
 * ViewPager2. The scrollable element needs to be the immediate and only child of this host.
 */
class NestedScrollableHost : FrameLayout {
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is consulted, so extra children never affect scroll decisions.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // The cast is unchecked, so this throws if read while the host has no parent.
            var v: View? = parent as View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Canvas scroll direction is opposite to finger movement: a positive delta (finger moving
        // right or down) asks whether the child can scroll toward negative offsets.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2.ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL; any other
            // value reports no scroll.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // Without a ViewPager2 ancestor the event goes straight to FrameLayout handling.
        parentViewPager?.run {
            val orientation = orientation
            // Early return if child can't scroll in same direction as parent
            if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)){
                return@run
            }

            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = ev.x
                    initialY = ev.y
                    // Keep parents from intercepting while the gesture starts
                    this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - initialX
                    val dy = ev.y - initialY
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                    // Movement along the pager's axis counts only half
                    val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                    val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                    if (scaledDx > 0f || scaledDy > 0f) {
                        // For a horizontal pager, dx = 30 and dy = 20 give scaledDx = 15 against
                        // scaledDy = 20, so the gesture counts as vertical (perpendicular).
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            // Gesture is perpendicular, allow all parents to intercept
                            this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Gesture is parallel, query child if movement in that direction is possible
                            if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                                // Child can scroll, disallow all parents to intercept
                                this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Child cannot scroll, allow all parents to intercept
                                this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }

        // This host never intercepts itself; it only steers its parents through
        // requestDisallowInterceptTouchEvent.
        return super.onInterceptTouchEvent(ev)
    }
}
