/*
 * Shows a bubble popup, inflated from dialog_home_bubble_pop, centred horizontally just above the
 * clicked view, then reports the click to analytics.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PunchClockTipClickListener(private val fragment: HomePageFragment_3_0_0): View.OnClickListener{
    @SensorsDataInstrumented
    override fun onClick(v: View) {

        val window = run {
            PopupWindow(
                LayoutInflater.from(fragment.requireActivity())
                    .inflate(R.layout.dialog_home_bubble_pop, null), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
        }

        val contentView = window.contentView

        //获取PopupWindow的高与宽
        contentView.measure(0, 0)
        // A spec of 0 means UNSPECIFIED mode, so these values are the content's natural size
        // before it is shown.
        val height = contentView.measuredHeight
        val width = contentView.measuredWidth

        //获取view的位置
        val location = IntArray(2)
        v.getLocationOnScreen(location)

        //将PopupWindow置于View的上方居中
        val x = location[0] + v.width / 2 - width / 2
        // Example: a view at x=100 with width 200 and a popup width of 120 gives x = 100 + 100 -
        // 60 = 140; y puts the popup's bottom edge on the view's top.
        val y = location[1] - height

        // Adding 10dp, converted to pixels for the current density, shifts the bubble down so it
        // overlaps the view's top edge by that amount.
        window.showAtLocation(v,Gravity.NO_GRAVITY,x,y+DisplayUtil.dp2px(BaseApplication.getInstance(), 10F))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
