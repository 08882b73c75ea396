/*
 * Opens SetOperaPasActivity from the observer's activity, then closes the prompt dialog. Nothing
 * in this listener resumes the send afterwards.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.content.Intent
import android.view.View
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity
import com.raldezo.dividedroad.mvvm.common.CommonConfirmDialog

class SetPasswordClickListener(
    private val parent: HasOperatorPasswordObserver,
    private val dialog: CommonConfirmDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        parent.activity.startActivity(
            Intent(
                parent.activity,
                SetOperaPasActivity::class.java
            )
        )
        dialog.dismiss()
    }
}
