/*
 * When the user clicks agree, it saves a protocol log through the activity's view model, if that
 * view model exists.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import com.raldezo.dividedroad.mvvm.ui.home.dialog.DialogProtocol

class RemindDialogAgreeListener(private val activity: HomeActivity) : DialogProtocol.onAgreeClickListener {
    override fun onAgree() {
        activity.viewModel?.saveProtocolLog()
    }
}
