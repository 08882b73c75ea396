/*
 * Implements the option dialog's button callbacks without holding any state; a positive click does
 * nothing.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOption

class UnusedOptionListener : DialogOption.OnClickListener {

    override fun onPositiveClick() {
    }

    override fun onNegativeClick() {
        throw NullPointerException()
    }

}
