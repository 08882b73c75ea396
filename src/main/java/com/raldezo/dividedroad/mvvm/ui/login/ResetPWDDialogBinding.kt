/*
 * Supplies the reset-password dialog's data-binding object as a no-argument function, inflating
 * dialog_reset_password_shopvip with the dialog's context.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogResetPasswordShopvipBinding

/**
 * 创建对话框的布局绑定
 */
internal class ResetPWDDialogBinding(d: ResetPWDDialog) :
    Function0<DialogResetPasswordShopvipBinding> {
    val dialog: ResetPWDDialog = d
    override operator fun invoke(): DialogResetPasswordShopvipBinding {
        // A null parent with attachToRoot false returns a detached view tree, and each invocation
        // inflates a fresh binding instead of reusing one.
        return DataBindingUtil.inflate<DialogResetPasswordShopvipBinding>(
            LayoutInflater.from(dialog.context),
            R.layout.dialog_reset_password_shopvip,
            null,
            false
        )
    }
}
