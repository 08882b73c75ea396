/*
 * Centered confirmation popup whose title, info text, button labels and click listeners are plain
 * properties. onCreate copies them into the views once, so they must be assigned before the popup
 * is shown; later changes do not reach the views.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.base.R

class MyCollectionConfirmDialog(context: Context) : CenterPopupView(context) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var tv_title: TextView
    lateinit var tv_info: TextView
    lateinit var tvCancel: TextView
    lateinit var tvOk: TextView
    var title: String? = ""
    var info: String? = ""
    var okString: String? = "确定"
    var cancelString: String? = "取消"
    var okListener: OnClickListener? = null
    var cancelListener: OnClickListener? = null

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        tv_info = findViewById(com.raldezo.dividedroad.R.id.tv_info)
        tvCancel = findViewById(com.tencent.liteav.demo.play.R.id.tv_cancel)
        tvOk = findViewById(com.raldezo.dividedroad.R.id.tv_ok)
        tv_title.text = title
        tv_info.text = info
        tvOk.text = okString
        tvCancel.text = cancelString

        // When okListener is null, tapping OK does nothing, and it never dismisses the popup by
        // itself.
        tvOk.setOnClickListener(okListener)
        // Without a cancelListener, cancel just dismisses. A supplied listener replaces that
        // behaviour, so it must dismiss the popup itself if closing is wanted.
        if (cancelListener == null) {
            tvCancel.setOnClickListener { dismiss() }
        } else {
            tvCancel.setOnClickListener(cancelListener)
        }
    }

    override fun getImplLayoutId(): Int {
        return com.raldezo.dividedroad.R.layout.dialog_common_my_collection
    }
}
