/*
 * Shows a centered, screen-wide dialog with three tap targets. Each target dismisses the dialog,
 * passes the choice to an optional OnClickListener, and then reports the click to the analytics
 * helper. applyDialogWidth sets the window layout, and onCreate builds the view and wires the
 * clicks.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogOptionLeftGreenBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DialogOptionLeftGreen(activity: FragmentActivity):BaseDialog(activity) {
    lateinit var binding: DialogOptionLeftGreenBinding
    @JvmField
    var listener: OnClickListener? = null

    /**
     * The window attributes are read, changed and assigned back, because editing the fetched
     * params alone does not reach the window. The width becomes the full screen width and the
     * backdrop is dimmed to 0.8.
     */
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0.8f)
        val params = window?.attributes
        params?.width = ScreenUtil.getScreenWidth(activity)
        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.dialog_option_left_green, null,
            false
        )
        setContentView(binding.root)
        // cancelText calls onOptionOne, sureText calls onOptionTwo and imageView calls
        // onOptionThree. With no listener set, a tap only closes the dialog.
        binding.cancelText.setOnClickListener {
            dismiss()
            listener?.onOptionOne()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.sureText.setOnClickListener {
            dismiss()
            listener?.onOptionTwo()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.imageView.setOnClickListener {
            dismiss()
            listener?.onOptionThree()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    interface OnClickListener {
        fun onOptionOne()
        fun onOptionTwo()
        fun onOptionThree()

    }

}
