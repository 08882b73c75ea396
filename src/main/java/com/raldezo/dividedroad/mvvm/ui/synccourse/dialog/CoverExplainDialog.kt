/*
 * Shows a full-screen explanation dialog whose layout is inflated through data binding at
 * construction. onContentReady finds the views and lets a tap on the background dismiss the
 * dialog. The OK button only calls the optional listener and does not dismiss, so closing after
 * confirmation is left to whoever implements OnDialogClickListener.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogCoverExplainBinding
import com.raldezo.dividedroad.wiget.BaseDialog
import android.widget.TextView

class CoverExplainDialog(var activity: FragmentActivity?) :
    BaseDialog(activity) {
    private lateinit var cl_bg: ConstraintLayout
    private lateinit var tv_ok: TextView
    /**
     * Unlike the other views this one is public, so a caller can read or set its text once
     * onContentReady has assigned it.
     */
    lateinit var tv_info: TextView
    private val binding: DialogCoverExplainBinding by lazy {
        DataBindingUtil.inflate<DialogCoverExplainBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_cover_explain,
            null,
            false
        )
    }

    init {
        setContentView(binding.root)
    }

    override fun applyDialogWidth() {
        val dialogWindow = this.window
        dialogWindow?.setGravity(Gravity.CENTER)
        val lp = dialogWindow!!.attributes
        lp.width = ScreenUtil.getScreenWidth(activity)
        lp.height = ScreenUtil.getScreenHeight(activity)
        dialogWindow.attributes = lp
    }


    override fun onContentReady() {
        cl_bg = findViewById<ConstraintLayout>(R.id.cl_bg)
        tv_ok = findViewById(R.id.tv_ok)
        tv_info=findViewById(R.id.tv_info)
        if (!TextUtils.isEmpty(null)){
            tv_info.text=null
        }
        cl_bg.setOnClickListener {
            dismiss()
        }
        // The listener is read at tap time, so assigning it after construction still takes effect.
        // With no listener the tap does nothing.
        tv_ok.setOnClickListener{
          listener?.onConfirm()
        }
    }
    var listener: OnDialogClickListener? = null

    interface OnDialogClickListener {
        fun onConfirm()
    }

}
