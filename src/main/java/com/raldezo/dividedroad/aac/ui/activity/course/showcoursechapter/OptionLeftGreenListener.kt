/*
 * Maps the three options of a left-green option dialog to course actions. What the second option
 * does is fixed at construction by code and flag.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOptionLeftGreen
import com.raldezo.dividedroad.mvvm.ui.synccourse.CoursePageType
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity

/**
 * DialogOptionLeftGreen.OnClickListener.
 *
 * onOptionOne:   -> postRenewHidden(courseId, 1)
 * onOptionTwo:   -> code==51 ? saveOrder(courseId,"0") (only if flag==1)
 *                  : HomeSyncCourseActivity.start(context, ALL_SYNC_COURSE)
 * onOptionThree: -> postRenewHidden(courseId, 0)
 */
class OptionLeftGreenListener(
    private val activity: ShowCourseChapterMenuListActivity,
    private val code: Int,
    private val flag: Int
) : DialogOptionLeftGreen.OnClickListener {

    /**
     * Options one and three send the same renew-hidden request and differ only in the value, 1 or
     * 0.
     */
    override fun onOptionOne() {
        activity.viewModel.postRenewHidden(activity.courseId, 1)
    }

    override fun onOptionTwo() {
        // For code 51 with any flag other than 1, option two does nothing.
        if (code == 51) {
            // saveOrder(courseId, "0") only if flag == 1
            if (flag == 1) {
                activity.getCourseViewModel().saveOrder(activity.courseId, "0")
            }
        } else {
            HomeSyncCourseActivity.startPage(activity.context, CoursePageType.ALL_SYNC_COURSE)
        }
    }

    override fun onOptionThree() {
        activity.viewModel.postRenewHidden(activity.courseId, 0)
    }
}
