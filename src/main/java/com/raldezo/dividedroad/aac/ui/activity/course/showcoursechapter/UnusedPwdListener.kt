/*
 * Implements the password dialog callbacks with no state or activity reference; cancelling does
 * nothing.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import android.view.View

class UnusedPwdListener : com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOptionPwd.OnClickListener {

    override fun onConfirm(password: String, view: View?) {
        throw NullPointerException()
    }

    override fun onCancel() {
    }

}
