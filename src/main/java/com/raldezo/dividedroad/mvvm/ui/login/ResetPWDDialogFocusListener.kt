/*
 * Focus-change listener tied to a ResetPWDDialog that handles gaining focus and losing focus as
 * separate cases.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.view.View

/**
 * 焦点变化监听器
 */
internal class ResetPWDDialogFocusListener(d: ResetPWDDialog) : View.OnFocusChangeListener {
    private val dialog: ResetPWDDialog = d
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
