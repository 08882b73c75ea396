/*
 * Countdown completion action that enables the send-code label again and resets its text.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import io.reactivex.functions.Action

class SmsCountdownFinishAction(private val activity: LoginActivity_New) : Action {

    override fun run() {
        activity.binding?.sendCodeText?.isEnabled = true
        activity.binding?.sendCodeText?.text = "重新获取"
    }
}
