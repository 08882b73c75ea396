/*
 * Clickable span that opens AgreeActivity using the dialog's context and tints its text
 * color_2AC1AE.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.login.AgreeActivity

class ProtocolAgreeSpan : ClickableSpan() {

    /**
     * Must be assigned before the span is drawn or tapped, since both methods read its context.
     */
    lateinit var dialog: RequestLocationDialog

    override fun onClick(widget: View) {
        dialog.context.startActivity(Intent(dialog.context, AgreeActivity::class.java))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.setColor(ContextCompat.getColor(dialog.context, R.color.color_2AC1AE))
    }
}
