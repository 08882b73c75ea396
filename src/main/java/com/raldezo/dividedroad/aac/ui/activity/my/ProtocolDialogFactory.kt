/*
 * Creates a UserProtocolDialog whose agree action calls agreeProtocolList on the activity's view
 * model.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import com.raldezo.dividedroad.mvvm.ui.login.UserProtocolDialog

class ProtocolDialogFactory(private val activity: HomeActivity) : () -> UserProtocolDialog{
    override fun invoke() = UserProtocolDialog(activity, 2) { activity.viewModel?.agreeProtocolList() }
}
