/*
 * Shows a centered, screen-wide dialog with cancel and sure buttons, and both of them only dismiss
 * it. The nested OnClickListener declares no methods, and no callback is made, so neither choice
 * reaches other code. The constructor passes null to BaseDialog, and onCreate inflates
 * dialog_change_course_option into the binding before wiring the two buttons.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogChangeCourseOptionBinding

class DialogChangeCourseOption protected constructor() : BaseDialog(null){
    lateinit var binding: DialogChangeCourseOptionBinding

    interface OnClickListener

    /**
     * Width follows the screen and the height is left to the layout; the 0.8 dim darkens what lies
     * behind the dialog.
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
            LayoutInflater.from(activity), R.layout.dialog_change_course_option, null, false
        )
        setContentView(binding.root)
        binding.cancelText.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                dismiss()
            }
        })

        // Does the same as the cancel button: it dismisses the dialog and reports nothing.
        binding.sureText.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                dismiss()
            }
        })
    }
}
