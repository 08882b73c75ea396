/*
 * Closes the given invite-register dialog on click and does nothing else.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.view.View

class InviteRegisterClickListener(private val dialog: InviteRegisterConfirmDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
