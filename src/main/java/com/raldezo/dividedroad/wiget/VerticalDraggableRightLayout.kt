/*
 * Gives the same drag-and-snap behaviour as VerticalDraggableLayout. A visible child tagged
 * "canDrag" follows the finger within the padded bounds and, when let go, slides horizontally to
 * whichever side edge is nearer at its current height. ViewDragHelper is fed from both touch
 * callbacks, and its callback stores the target in draggedLeft and draggedTop before starting the
 * slide. computeScroll drives that slide, and onLayout puts the child back at the stored spot
 * after any layout pass. Unlike the other layout, onTouchEvent reports an event as handled only
 * when the superclass does or a child is captured.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.raldezo.base.utils.FZDLogUtil
import kotlin.math.max

class VerticalDraggableRightLayout : FrameLayout {
    private var dragHelper: ViewDragHelper? = null
    private var draggedTop = 0
    /**
     * Holds the last release target for draggedView, which onLayout reapplies on every layout
     * pass.
     */
    private var draggedLeft = 0
    private var draggedView: View? = null
    private var isFirstLayout = true

    override fun computeScroll() {
        if (dragHelper != null) {
            // Each true result means the slide has not reached its target yet, so another frame is
            // requested.
            if (dragHelper!!.continueSettling(true)) {  // 触发移动动画
                invalidate() // 刷新界面
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returns true once the helper sees a drag begin on a capturable child, and later events
        // are then taken from that child.
        return if (ev != null && dragHelper != null) dragHelper!!.shouldInterceptTouchEvent(ev) else super.onInterceptTouchEvent(ev)
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && dragHelper != null) {
            dragHelper!!.processTouchEvent(event) // 交给 ViewDragHelper 来处理
        }
        // The helper sees every event, and the layout keeps the gesture while the helper holds a
        // child, so later moves arrive.
        return super.onTouchEvent(event) || dragHelper?.capturedView != null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isFirstLayout) {
            // Before any capture draggedView is null, so this seeds 0,0, and the layout call below
            // does nothing until a child has been captured.
            draggedLeft = draggedView?.x?.toInt() ?: 0
            draggedTop = draggedView?.y?.toInt() ?: 0
            isFirstLayout = false
        }
        FZDLogUtil.logMessage("VerticalDraggableLayout", "onViewReleased x is ${draggedView?.x},y is ${draggedView?.y}")
        FZDLogUtil.logMessage("VerticalDraggableLayout", "onLayout newTop is $draggedTop,newLeft is $draggedLeft")
        // This overrides FrameLayout's placement of the dragged child with the stored target, so a
        // relayout does not undo the snap.
        draggedView?.layout(
            draggedLeft, draggedTop, draggedLeft + (draggedView?.measuredWidth ?: 0), draggedTop + (draggedView?.measuredHeight?:0)
        )
    }


    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        //创建拖动的对象
        dragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Set only for a child whose capture is accepted.
                val canDrag = (child.visibility == View.VISIBLE && child.tag == "canDrag")
                if (canDrag) draggedView = child
                return canDrag
            }

            override fun getViewVerticalDragRange(child: View): Int {
                return measuredHeight - child.measuredHeight
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                // A positive range lets the helper treat horizontal movement past the touch slop
                // as a drag.
                return ViewConfiguration.get(getContext()).scaledTouchSlop
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                return Math.min(max(paddingLeft, left), this@VerticalDraggableRightLayout.width - child.width - paddingRight)
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                return Math.min(max(paddingTop, top), this@VerticalDraggableRightLayout.height - child.height - paddingBottom)
            }

            override fun onViewReleased(child: View, xvel: Float, yvel: Float) {
                super.onViewReleased(child, xvel, yvel)
                draggedView = child
                // The top stays where the finger left the child; only the left is replaced below.
                draggedLeft = child.x.toInt()
                draggedTop = child.y.toInt()
                //视图释放出来就游走在左右
                draggedLeft = if (child.x.toInt() < (measuredWidth - (draggedView?.measuredWidth ?: 0)) / 2) {
                    0
                } else {
                    this@VerticalDraggableRightLayout.width - (draggedView?.measuredWidth ?: 0)
                }
                FZDLogUtil.logMessage("VerticalDraggableLayout", "onViewReleased x is ${child.x},y is ${child.y}")
                FZDLogUtil.logMessage("VerticalDraggableLayout", "onViewReleased newTop is $draggedTop,newLeft is $draggedLeft")
                // This only starts the slide; invalidate leads to computeScroll, which keeps
                // moving the child until it reaches the target.
                dragHelper?.smoothSlideViewTo(child, draggedLeft, draggedTop)
                invalidate()
            }
        })
    }
}
