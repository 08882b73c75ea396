/*
 * Answers the change-course dialog: confirming opens the customer-service chat screen, and
 * cancelling opens the course-type change screen for the current course. Both buttons first tag
 * the clicked view with analytics element properties, then start the next activity.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import android.content.Intent
import android.view.View
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.mvvm.ui.course.ChangeCourseTypeActivity
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogChangeCourse
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

/**
 * Change Course Dialog Listener.
 * onConfirm -> RobotCustomerActivity
 * onCancel -> go ChangeCourseTypeActivity with params: oldCourseId (courseId), rb (courseInfo2.rb)
 */
class ChangeCourseDialogListener(
    private val activity: ShowCourseChapterMenuListActivity
) : DialogChangeCourse.OnClickListener {

    override fun onConfirm(v: View) {
        // -> RobotCustomerActivity
        SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA2B1C10D2"))
        activity.startActivity(Intent(activity, RobotCustomerActivity::class.java))
    }

    override fun onCancel(v: View) {
        // -> ChangeCourseTypeActivity
        // params: oldCourseId = courseId, rb = "$courseInfo2.rb"
        SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA2B1C10D1"))
        val intent = Intent(activity.context, ChangeCourseTypeActivity::class.java)
        intent.putExtra("oldCourseId", activity.courseId)
        // The string concatenation makes rb always a string, so when getCourseInfo2() or its rb is
        // null the extra carries the text "null".
        intent.putExtra("rb", "" + activity.getCourseInfo2()?.rb)
        activity.startActivity(intent)
    }
}
