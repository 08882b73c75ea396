/*
 * Simple message dialog whose text is set once from the constructor and whose left text forwards
 * taps to clickListener.
 */
package com.raldezo.dividedroad.wiget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogCommonBinding

/**
 * 通用弹框
 */
class CommonDialog(context: Context, title: String) : Dialog(context) {

    private val binding: DialogCommonBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common, null, false)
    }

    var clickListener: View.OnClickListener? = null

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        binding.tvDialogMsg.text = title
        // Unlike the other dialogs here, this handler does not dismiss; the listener must close
        // the dialog itself if needed.
        binding.leftText.setOnClickListener {
            clickListener?.onClick(it)
        }
    }
}
