/*
 * RxJava consumer that shows the remaining countdown seconds on the send-code label at each tick.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import io.reactivex.functions.Consumer

class SmsCountdownConsumer(
    private val activity: LoginActivity_New,
    private val durationSeconds: Long,
) : Consumer<Long> {

    override fun accept(elapsedSeconds: Long) {
        // The remaining time is durationSeconds minus the tick value: 60 and 15 show 45s.
        activity.binding?.sendCodeText?.text =
            StringBuilder().append("重新获取 ").append(durationSeconds - elapsedSeconds).append('s')
            .toString()
    }
}
