/*
 * Clickable span that opens PriviteActivity with the dialog's context and colors its text
 * color_2AC1AE.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.PriviteActivity

class ProtocolPrivacySpan : ClickableSpan() {

    lateinit var dialog: RequestLocationDialog

    override fun onClick(widget: View) {
        dialog.context.startActivity(Intent(dialog.context, PriviteActivity::class.java))
    }

    /**
     * Only the color is set, so the default link underline from ClickableSpan is not applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.setColor(ContextCompat.getColor(dialog.context, R.color.color_2AC1AE))
    }
}
