/*
 * Click handler that dismisses the badge highlight, then reports the click to Sensors Data
 * auto-tracking.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View

import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class UnlockedBadgeClickListener(private val highlight: HighlightPro) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        highlight.dismiss()
        // Tracking runs after the dismiss and is passed the clicked view, which may be null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
