/*
 * Handles option dialog buttons: the negative one posts common status 1 for the activity's
 * courseId, and the positive one does nothing.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

class PostStatusOptionListener(
    private val activity: ShowCourseChapterMenuListActivity
) : com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOption.OnClickListener {

    override fun onPositiveClick() {
    }

    override fun onNegativeClick() {
        activity.getViewModel().postCommonStatus(activity.courseId, 1)
    }

}
