/*
 * A centred, full-screen exit prompt with three tappable views: icon, message and title. Each tap
 * first dismisses the dialog and then calls the matching listener method, if a listener is set.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogExitBinding

/**
 * 退出弹窗
 */
class ExitDialog(activity: FragmentActivity): BaseDialog(activity) {
    lateinit var binding: DialogExitBinding

    /**
     * When null, every tap only dismisses the dialog.
     */
    var listener: OnClickListener? = null

    /**
     * One callback per tappable view; a tap fires only the callback for that view.
     */
    interface OnClickListener {
        fun onIconClick()
        fun onMessageClick()
        fun onTitleClick()
    }

    public override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0.8f)
        val params = window?.getAttributes()
        params?.width = ScreenUtil.getScreenWidth(activity)
        params?.height = ScreenUtil.getScreenHeight(activity)
        window?.setAttributes(params)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        binding = DataBindingUtil.inflate<DialogExitBinding>(LayoutInflater.from(activity), R.layout.dialog_exit, null, false)
        setContentView(binding.getRoot())
        // Each handler dismisses before notifying, so callbacks run after the dialog has been told
        // to close.
        binding.iconView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                listener?.onIconClick()
            }
        })
        binding.messageText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                listener?.onMessageClick()
            }
        })
        binding.titleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                listener?.onTitleClick()
            }
        })
    }

}
