/*
 * Callable object: each invocation creates a new DialogPayCode for the activity and the given,
 * possibly null, pay-code entity, then shows it.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import com.raldezo.dividedroad.mvvm.entity.ScreenPayCodeEntity
import com.raldezo.dividedroad.mvvm.ui.mine.dialog.DialogPayCode

class PayCodeDialogCallback2(private val activity: TvScreenServiceActivity) :
    ((ScreenPayCodeEntity?) -> Unit) {
    override fun invoke(it: ScreenPayCodeEntity?) {
        val dialog = DialogPayCode(activity, it)
        dialog.showIfHidden()
    }
}
