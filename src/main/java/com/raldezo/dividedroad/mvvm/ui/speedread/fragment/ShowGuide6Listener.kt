/*
 * Click handler for a guide overlay's view. It sets the fragment's initialized flag, dismisses the
 * given overlay, calls fragment.showGuide1(), and then reports the click through the Sensors Data
 * auto-track helper.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View

import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ShowGuide6Listener(private val fragment: ReadingPracticeFragment, private val highlightPro: HighlightPro) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        fragment.initialized = true
        highlightPro.dismiss()
        fragment.showGuide1()
        // The click is reported only after the guide actions above have run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
