/*
 * Shows a full-screen confirmation page with a title, a subhead, an HTML-rendered protocol text
 * and a deadline line, plus back and OK buttons. Neither button closes the page; each only
 * forwards the tap to the listener, which decides what happens next. The caller-supplied layout
 * params are applied to sub_view, which sizes that area.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.htmltext.HtmlText
import com.raldezo.dividedroad.mvvm.ext.setSpannableText

class StartServerDialog(
    context: Context,
    var params : ViewGroup.LayoutParams,
    var  title: String?, var  subhead: String?, var  protocol: String?, var  time: String?
) : FullScreenPopupView(context) {

    /**
     * Assigned only in onCreate, so setBackShow has no effect before the page has been created.
     */
    var iv_back: ImageView? = null

    interface OnItemClickListener {
        fun onBackClick()
        fun onOkClick()
    }

    var listener: OnItemClickListener? = null

    override fun onCreate() {
        super.onCreate()

        iv_back = findViewById(R.id.iv_back)
        val tvTitle = findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        tvTitle.text = title

        val tvSubhead = findViewById<TextView>(R.id.tv_subhead)
        tvSubhead.text = subhead

        val tvProtocol = findViewById<TextView>(R.id.tv_protocol)

        HtmlText(protocol).into(context, tvProtocol)

        val tvTime = findViewById<TextView>(R.id.tv_time)
        tvTime.setSpannableText {

            append("请于 ") { setColor("#2AC1AE") }
            // The deadline is drawn in #FF6767 between two fixed parts in #2AC1AE; a null time
            // leaves just the fixed parts.
            append(time?:"") { setColor("#FF6767") }
            append(" 前确认完毕") { setColor("#2AC1AE") }

        }

        // consumes clicks on the background
        findViewById<ConstraintLayout>(R.id.cl_bg).setOnClickListener {

        }
        // This replaces sub_view's params outright, so params must suit the layout that holds
        // sub_view.
        findViewById<View>(R.id.sub_view).layoutParams = params

        iv_back?.setOnClickListener {
            listener?.onBackClick()
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            listener?.onOkClick()
        }
    }

    fun setBackShow(show: Boolean) {
        // Unlike INVISIBLE, GONE also removes the icon's space from the layout.
        iv_back?.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_start_server
}
