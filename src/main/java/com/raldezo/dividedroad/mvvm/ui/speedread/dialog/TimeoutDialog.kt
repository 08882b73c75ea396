/*
 * Shows a centered XPopup dialog with a title and HTML-rendered protocol text, both read once in
 * onCreate, so later changes to either field don't reach a dialog already built. A tap on OK only
 * calls the optional listener; nothing here dismisses the dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

class TimeoutDialog(context: Context, var title: String?,var protocol:String?) : CenterPopupView(context) {

    var listener: OnItemClickListener? = null

    override fun onCreate() {
        super.onCreate()
        val tv_title = findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        tv_title.text = title
        val tv_protocol = findViewById<TextView>(R.id.tv_protocol)
       HtmlText(protocol).into(context,tv_protocol)

       findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            listener?.onConfirm()
       }

    }

    interface OnItemClickListener {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_timeout
    }
}
