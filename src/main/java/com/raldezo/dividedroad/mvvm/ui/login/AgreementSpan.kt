/*
 * Clickable span for the agreement text: a tap opens AgreeActivity from the stored context, then
 * reports the click to the Sensors Analytics helper, and the span's text is drawn in a fixed
 * colour resource.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.raldezo.dividedroad.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class AgreementSpan(private val context: Context) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        context.startActivity(Intent(context,AgreeActivity::class.java))
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    /**
     * super is not called, so ClickableSpan's default link colour and underline are not applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, R.color.color_34cfa6) // 设置文字颜色
    }
}
