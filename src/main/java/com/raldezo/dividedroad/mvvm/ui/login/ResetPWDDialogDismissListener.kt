/*
 * Click listener that closes its ResetPWDDialog through dismissIfShowing and then reports the
 * click to Sensors Data auto-tracking.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 点击后关闭对话框
 */
internal class ResetPWDDialogDismissListener(d: ResetPWDDialog) : View.OnClickListener {
    private val dialog: ResetPWDDialog = d
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        dialog.dismissIfShowing()
        // The click is reported only after the dismiss call has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
