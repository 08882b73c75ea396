/*
 * Shows a centered, screen-wide confirmation dialog with two buttons and a message whose keyword
 * can be highlighted. onCreate inflates the layout and attaches the button handlers.
 * setHighlightContent fills the message, and setClickListener registers the callback. Each button
 * closes the dialog before notifying the listener.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogOptionBinding
import com.raldezo.dividedroad.utils.HighLightKeyWordUtil

// 选项确认弹窗
class DialogOption : BaseDialog {
    constructor(activity: FragmentActivity):super(activity)

    lateinit var binding: DialogOptionBinding

    /**
     * The dialog spans the full screen width, is centered, and dims what lies behind it by 0.8.
     */
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0.8f)
        val layoutParams = window?.attributes
        layoutParams?.width = ScreenUtil.getScreenWidth(activity)
        window?.setAttributes(layoutParams)
    }

    /**
     * binding is set only in onCreate, so call this after the dialog has been created. An empty
     * keyword shows the content unstyled.
     */
    fun setHighlightContent(content: String, keyWord: String, color: Int) {
        if(!TextUtils.isEmpty(keyWord)) {
            val string = HighLightKeyWordUtil.highLightKeyWord(color, content, keyWord)
            binding.tvContent.text = string
        } else {
            binding.tvContent.text = content
        }
    }

    fun setClickListener(listener: OnClickListener) {
        clickListener = listener
    }

    /**
     * When this is null, both buttons simply dismiss the dialog.
     */
    private var clickListener: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_option,
            null,
            false
        )
        setContentView(binding.root)

        // cancelText reports onPositiveClick and sureText reports onNegativeClick; each dismisses
        // the dialog first.
        binding.cancelText.setOnClickListener {
            dismiss()
            clickListener?.onPositiveClick()
        }

        binding.sureText.setOnClickListener {
            dismiss()
            clickListener?.onNegativeClick()
        }
    }

    interface OnClickListener{
        fun onPositiveClick()

        fun onNegativeClick()
    }
}
