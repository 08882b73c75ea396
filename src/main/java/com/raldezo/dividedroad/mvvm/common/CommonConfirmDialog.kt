/*
 * Builds a confirm dialog from a custom layout in its constructor and exposes the title, message,
 * OK and cancel text views for callers to fill. The cancel view dismisses the dialog by itself.
 * The OK view only forwards the click to whatever confirmListener holds at that moment and does
 * not dismiss the dialog, so setOkButton can be called at any time after construction.
 */
package com.raldezo.dividedroad.mvvm.common

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView

import app.cache.key.CommonHelper

import com.raldezo.dividedroad.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CommonConfirmDialog(context: Context) : Dialog(context) {
    val titleView: TextView
    val messageView: TextView
    val cancelView: TextView
    val okView: TextView
    /**
     * Read at click time, not captured when the OK handler is created; while null, OK clicks only
     * run the tracking call and the dialog stays open.
     */
    var confirmListener: View.OnClickListener? = null

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    init {
        // 加载自定义的布局文件
        val inflater = getLayoutInflater()
        val view: View = inflater.inflate(R.layout.dialog_common_confirm, null)
        this.titleView = view.findViewById(R.id.tv_title)
        this.messageView = view.findViewById(R.id.tv_message)
        this.okView = view.findViewById(R.id.tv_ok)
        this.okView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                confirmListener?.onClick(okView)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        this.cancelView = view.findViewById(R.id.tv_cancel)
        this.cancelView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                this@CommonConfirmDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // 设置自定义的布局文件
        setContentView(view)
        val win: Window? = window
        // Runs after setContentView, so the styling applies to the window that now holds the
        // layout; a null window skips it.
        win?.let { CommonHelper.setWindowBackgroundColor(0, it) }
    }

    /**
     * Returns this so calls can be chained, e.g. dialog.setOkButton(text, l).show(); a second call
     * replaces the earlier listener.
     */
    fun setOkButton(text: String?, listener: View.OnClickListener): CommonConfirmDialog {
        this.okView.setText(text)
        this.confirmListener = listener
        return this
    }
}
