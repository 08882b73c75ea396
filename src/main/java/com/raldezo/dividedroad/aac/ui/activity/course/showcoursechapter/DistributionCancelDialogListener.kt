/*
 * Cancels a distribution when the option dialog's negative button is pressed; the positive button
 * does nothing.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOption

/**
 * DialogOption.OnClickListener for cancelling a distribution.
 * onPositiveClick: no-op; onNegativeClick: if course info is loaded → postDistributionCancel(courseInfo.receivingId)
 */
class DistributionCancelDialogListener(
    private val activity: ShowCourseChapterMenuListActivity
) : DialogOption.OnClickListener {

    override fun onPositiveClick() {
        // no-op
    }

    /**
     * Without loaded course info there is no receivingId to send, so the request is skipped.
     * Otherwise it goes out with the activity's course and chapter-category ids.
     */
    override fun onNegativeClick() {
        val courseInfo: CourseInfoEntity? = activity.viewModel.courseInfo.getValue()

        if (courseInfo != null) {
            activity.viewModel.postDistributionCancel(courseInfo.receivingId, activity.courseId, activity.chapterCatId)
        }
    }
}
