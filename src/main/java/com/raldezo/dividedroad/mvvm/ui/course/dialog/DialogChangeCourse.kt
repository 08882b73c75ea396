/*
 * Shows a centered, screen-wide dialog with two choices and reports which one was tapped. Each tap
 * dismisses the dialog first and then passes the tapped view to the optional listener: customText
 * goes to onConfirm and selfChangeText to onCancel. With no listener set, a tap only closes the
 * dialog.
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
import com.raldezo.dividedroad.databinding.DialogChangeCourseBinding

class DialogChangeCourse(activity: FragmentActivity) : BaseDialog(activity){
    lateinit var binding: DialogChangeCourseBinding
    var listener: OnClickListener? = null

    interface OnClickListener {
        fun onConfirm(view: View)
        fun onCancel(view: View)
    }

    /**
     * Only gravity, dim and width are set, so the height is whatever the inflated layout measures.
     */
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0.8f)
        val attributes = window?.attributes
        attributes?.width = ScreenUtil.getScreenWidth(activity)
        window?.attributes = attributes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.dialog_change_course, null, false
        )
        setContentView(binding.root)
        // Dismissing before the callback means the listener runs with the dialog already closing,
        // so it can open another dialog without stacking on this one.
        binding.customText.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                dismiss()
                listener?.onConfirm(v)
            }
        })

        binding.selfChangeText.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                dismiss()
                listener?.onCancel(v)
            }
        })
    }
}
