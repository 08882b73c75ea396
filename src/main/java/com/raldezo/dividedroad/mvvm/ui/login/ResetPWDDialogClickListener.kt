/*
 * Click listener bound to a ResetPWDDialog, with its onClick marked for Sensors Data
 * instrumentation.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ResetPWDDialogClickListener(d: ResetPWDDialog) : View.OnClickListener {
    private val dialog: ResetPWDDialog = d
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        throw NullPointerException()
    }
}
