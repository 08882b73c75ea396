/*
 * Centered popup showing a level label and a required crystal amount, both displayed verbatim; it
 * offers a get-crystal action reported to the listener, or a plain cancel.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.liteav.demo.play.R

@SuppressLint("ViewConstructor")
class NoneCrystalDiamondDialog(context: Context,var level: String?,var needCrystal: String?): CenterPopupView(context) {

    var listener: OnItemClickListener?=null

    override fun onCreate() {
        super.onCreate()
        val tvGetCrystal=findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_get_crystal)
        val tvLevel=findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        tvLevel.text=level
        val tvNeedCrystal=findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_need_crystal)
        tvNeedCrystal.text=needCrystal
        // tv_cancel is resolved through the imported R class, while the other views use fully
        // qualified R classes from two other modules.
        val tvCancel=findViewById<TextView>(R.id.tv_cancel)
        tvGetCrystal.setOnClickListener {
            listener?.onGetCrystal()
            dismiss()
        }
        // Cancel closes the popup without calling the listener.
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = com.raldezo.dividedroad.R.layout.dialog_none_crystal_diamond

    interface OnItemClickListener {
        fun onGetCrystal()
    }
}
