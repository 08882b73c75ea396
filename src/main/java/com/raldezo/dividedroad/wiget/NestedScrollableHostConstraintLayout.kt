/*
 * Lets a ViewPager2 placed directly in this layout scroll inside an ancestor ViewPager2 without
 * the ancestor taking its gestures. On each intercepted event it finds the nearest ancestor
 * ViewPager2 and the first direct ViewPager2 child, and acts only if that child can scroll along
 * the ancestor's orientation. ACTION_DOWN stores the touch point in downX/downY and blocks
 * ancestor interception. ACTION_MOVE then compares the weighted distance moved against touchSlop
 * to decide whether to give the gesture back. The return value is always the superclass result, so
 * control works only through requestDisallowInterceptTouchEvent.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHostConstraintLayout : ConstraintLayout {

    /**
     * Touch point of the last ACTION_DOWN; ACTION_MOVE measures dx and dy from it.
     */
    var downX = 0f
    var downY = 0f
    var touchSlop = 0

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun getChild(): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                return child
            }
        }
        return null
    }

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    fun canScroll(orientation: Int, delta: Float): Boolean {
        // The view is asked about the side opposite the finger movement: delta 30 gives direction
        // -1, delta -30 gives 1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation constants; with no
            // ViewPager2 child the result is false.
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val parentViewPager = getParentViewPager()
        parentViewPager?.let { parent ->
            //返回此viewpager2的滑动方向，true为横向，false为纵向
            val isVpHorizontal = parent.orientation == ViewPager2.ORIENTATION_HORIZONTAL
            val isVpChildHorizontal = !isVpHorizontal
            if (canScroll(parent.orientation, -1f) || canScroll(parent.orientation, 1f)) {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    downX = e.x
                    downY = e.y
                    getParent().requestDisallowInterceptTouchEvent(true)
                } else if (e.action == MotionEvent.ACTION_MOVE) {
                    val dx = e.x - downX
                    val dy = e.y - downY
                    // Movement along the ancestor's axis is halved, so a cross-axis drag passes
                    // the slop check more easily.
                    val scaleX = if (isVpHorizontal) 0.5f else 1f
                    val scaleY = if (isVpChildHorizontal) 0.5f else 1f
                    if (abs(dx) * scaleX > touchSlop || abs(dy) * scaleY > touchSlop) {
                        // Example with a horizontal ancestor, touchSlop 8, dx 20 and dy 12:
                        // weighted dx is 10 and weighted dy is 12. Both exceed the slop and 12 >
                        // 10, so this branch runs.
                        if (isVpHorizontal == (abs(dy) * scaleY > abs(dx) * scaleX)) {
                            //自己的viewpage2滑动
                            getParent().requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Interception stays blocked only while the child can still scroll in
                            // the direction of the drag.
                            if (canScroll(parent.orientation, if (isVpHorizontal) dx else dy)) {
                                //自己的viewpage2拦截子view的touch事件
                                getParent().requestDisallowInterceptTouchEvent(true)
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
