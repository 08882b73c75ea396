/*
 * Implements the same option dialog callbacks with no state; its positive click does nothing.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

class UnusedOptionListener2 : com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOption.OnClickListener {

    override fun onPositiveClick() {
    }

    override fun onNegativeClick() {
        throw NullPointerException()
    }

}
