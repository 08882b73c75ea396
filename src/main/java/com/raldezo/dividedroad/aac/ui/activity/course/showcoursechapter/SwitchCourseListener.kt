/*
 * Applies a course picked in the switch-course dialog. The activity's chapterCatId takes the
 * course name and the ViewModel's courseId takes the id, both before the play info is reloaded and
 * the video paused.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import androidx.annotation.NonNull

import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogFragmentSwitchCourse

/**
 * 切换课程监听
 *
 */
class SwitchCourseListener (
    private val activity: ShowCourseChapterMenuListActivity
) : DialogFragmentSwitchCourse.OnClickListener {

    override fun onSubjectSelected(courseId: String, courseName: String) {
        activity.chapterCatId = courseName
        activity.getViewModel().courseId = courseId
        activity.loadCoursePlayInfo()
        activity.videoFragment?.pausePlayback()
    }

    override fun onBackgroundClick() {
    }

}
