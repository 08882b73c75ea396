/*
 * Builds dialog content from a hint text with two green clickable ranges, each passing its click
 * to one of the two constructor listeners. The links respond only after initData installs
 * LinkMovementMethod on the view tagged content.
 */
package com.raldezo.base.aac.model

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication

class TencentDialogModel(var lis1: View.OnClickListener, var lis2: View.OnClickListener) : DialogModel() {
    init {
        title = BaseApplication.getInstance().getString(R.string.tencent_title)
        ok = BaseApplication.getInstance().getString(R.string.tencent_ok)
        cancel = BaseApplication.getInstance().getString(R.string.tencent_cancel)
        // A SpannableString lets character ranges of the hint carry click spans.
        val info = SpannableString(BaseApplication.getInstance().getString(R.string.tencent_hint))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                lis1.onClick(v)
            }

            // This sets only the color and skips the superclass call, so the link text is green
            // with no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(BaseApplication.getInstance(), R.color.colorGreen)
            }
        }
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(v: View) {
                lis2.onClick(v)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(BaseApplication.getInstance(), R.color.colorGreen)
            }
        }
        // The offsets 4 to 10 and 11 to 17 are fixed character positions. They must fit the hint
        // string in every locale, or setSpan throws when the text is shorter than 17 characters.
        info.setSpan(clickableSpan, 4, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        info.setSpan(clickableSpan1, 11, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        content = info
    }

    override fun initData(view: View) {
        val textView: TextView = view.findViewWithTag("content")
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
