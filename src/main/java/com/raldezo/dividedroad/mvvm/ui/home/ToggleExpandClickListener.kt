/*
 * On each click, flips the fragment's expanded state with animation, then reports the click to the
 * analytics auto-track helper.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.view.View

import com.raldezo.dividedroad.mvvm.entity.HomePageInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

// 展开/还原切换
class ToggleExpandClickListener(val homeFragment: HomePageFragment_3_0_0, info: HomePageInfo) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {

        // The flag is inverted before the call, so setFoldOrExpand receives the target state
        // rather than the current one.
        val expanded = !homeFragment.isExpanded
        homeFragment.setFoldOrExpand(expanded, true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
