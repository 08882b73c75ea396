/*
 * Fills a horizontal row with 40dp badge images and sizes a progress line from the badges'
 * completion values. setData2 hides the whole view when given a null list. Otherwise it clears the
 * row and adds one clickable image per item, tagged with that item and showing its unlocked or
 * locked icon. It then posts a task that sets the line's width once view_progress_bg has been
 * measured. Taps on any badge go to listener, which is read at click time, so it can be set before
 * or after the data.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.IndexBadgeListResponse
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class BadgeHorizontalScrollView : HorizontalScrollView {
    var ll_badge_list: LinearLayout? = null
    var view_progress: View? = null
    var view_progress_bg: View? = null
    var listener: BadgeOnClickListener? = null

    /**
     * Inflates nothing, so the child fields stay null. setData2 then only toggles visibility: it
     * adds no images and sizes no line.
     */
    constructor(context: Context) : super(context) {}
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : this(context, attrs, 0) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_badge_list, this)
        view_progress_bg = this.findViewById(R.id.view_progress_bg)
        view_progress = this.findViewById(R.id.view_progress)
        ll_badge_list = this.findViewById(R.id.ll_badge_list)
    }

    fun setData2(badgeResponse: List<IndexBadgeListResponse>?) {
        if (badgeResponse == null) {
            this.visibility = View.GONE
            return
        }
        if (null != ll_badge_list) {
            // Clears the old badges so that a repeated call replaces the row instead of appending
            // to it.
            ll_badge_list!!.removeAllViews()
        }
        this.visibility = View.VISIBLE
        var unlockCount = 0
        for (i in badgeResponse.indices) {
            // Sums whetherComplete over every item except the last. For example, items with 100,
            // 50 and 100 give 150.
            if (badgeResponse.size - 1 > i) {
                unlockCount = unlockCount + badgeResponse[i].whetherComplete
            }
            val item = badgeResponse[i]
            val iv_badge = ImageView(context)
            iv_badge.tag = item
            iv_badge.scaleType = ImageView.ScaleType.FIT_XY
            var layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.width = DisplayUtil.dp2px(context, 40f)
            layoutParams.height = DisplayUtil.dp2px(context, 40f)
            // Only badges after the first get the 10dp start margin, so the spacing falls between
            // badges.
            if (i != 0) {
                layoutParams.setMarginStart(DisplayUtil.dp2px(context, 10f))
            }

            iv_badge.layoutParams = layoutParams
            //图片
            if (item.whetherUnlock == 1) {
                ImageUtil.loadWithDefault(
                    item.fzdUnlockIconUrl,
                    iv_badge,
                    R.drawable.ic_badge_1_grey
                )
            } else {
                ImageUtil.loadWithDefault(item.fzdLockIconUrl, iv_badge, R.drawable.ic_badge_1_grey)
            }

            // The tapped ImageView is passed on, and its tag holds the item it shows. With no
            // listener, taps are ignored.
            iv_badge.setOnClickListener(View.OnClickListener { v ->
                if (null != listener) {
                    listener!!.onClick(v)
                }
            })
            if (null != ll_badge_list) {
                ll_badge_list!!.addView(iv_badge)
            }
        }
        //progress长度
        if (view_progress_bg != null) {
            // Fixes the sum at this moment for the posted task.
            val finalUnlockCount = unlockCount
            view_progress_bg!!.post(object : Runnable {
                override fun run() {
                    val width: Int?
                    if (view_progress_bg != null) {
                        // Uses the measured width, which is set only after the posted task runs
                        // behind a layout pass.
                        width = view_progress_bg!!.measuredWidth
                    } else {
                        width = null
                    }
                    // whetherComplete appears to be per-gap progress scaled to 100. With 5 badges,
                    // a width of 400 and a count of 200, the line gets 400 * 200 / 400 = 200. A
                    // list of one badge has no gaps and gets no line.
                    val progress_width = if (badgeResponse!!.size == 1) 0 else (width ?: 0) * finalUnlockCount / ((badgeResponse!!.size - 1) * 100)
                    val params: ConstraintLayout.LayoutParams?

                    if (view_progress != null) {
                        // The safe cast leaves params null when they are not ConstraintLayout
                        // params, and then no width is set.
                        params = view_progress!!.layoutParams as? ConstraintLayout.LayoutParams
                    } else {
                        params = null
                    }
                    if (null != params) {
                        // Caps the line at the background width. For example, a computed 300
                        // against a 250 width gives 250. With no width, progress_width is already
                        // 0.
                        params.width = if (width != null && progress_width > width) width else progress_width
                    }
                    if (null != view_progress) {
                        view_progress!!.layoutParams = params
                    }
                }
            })
        }
    }

    /**
     * Receives the tapped badge view. Its tag carries the IndexBadgeListResponse it was built
     * from.
     */
    interface BadgeOnClickListener {
        fun onClick(v: View)
    }
}
