/*
 * Dialog built from a data-bound layout whose tv_ok button closes it. binding is public, so the
 * caller can fill the other views.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogParadiseSignSuccessLayoutBinding
import com.raldezo.dividedroad.wiget.BaseDialog

/**
 * Shown after a successful sign-in; tv shows the points gained, tv_ok dismisses it.
 */
class ParadiseSignSuccessDialog(activity: FragmentActivity?) : BaseDialog(activity) {

    /**
     * Lazy, but init reads it first, so inflation happens while the dialog is being constructed.
     */
    val binding: DialogParadiseSignSuccessLayoutBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_paradise_sign_success_layout, null, false)
    }

    init {
        setContentView(binding.root)
        binding.tvOk.setOnClickListener { dismiss() }
    }
}
