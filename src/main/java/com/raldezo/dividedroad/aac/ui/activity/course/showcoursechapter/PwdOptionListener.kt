/*
 * Receives the password dialog's result: confirm posts exercise switch value 0 with the entered
 * password for the activity's course and chapter, and cancel does nothing.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import android.view.View

import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOptionPwd

class PwdOptionListener(
    private val activity: ShowCourseChapterMenuListActivity
) : DialogOptionPwd.OnClickListener {

    override fun onConfirm(password: String, view: View?) {
        activity.getViewModel().postExerciseSwitch(activity.courseId, activity.chapterCatId, 0, password)
    }

    override fun onCancel() {
    }

}
