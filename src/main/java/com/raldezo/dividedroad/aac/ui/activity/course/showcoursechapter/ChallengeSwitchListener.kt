/*
 * Turns the option picked in the challenge switch fragment into a change of the exercise switch
 * for the activity's course and chapter. Options 0 and 1 post switch values 1 and 2 through the
 * ViewModel. Option 2 opens a password dialog, and its PwdOptionListener later posts value 0 with
 * the typed password. A branch posts nothing, and option 2 opens no dialog, when
 * entity.exerciseSwitch already equals that branch's target.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import android.view.View

import com.raldezo.dividedroad.aac.ui.dialog.GlobalFullScreenFragmentDialog
import com.raldezo.dividedroad.aac.ui.fragment.challengeswitch.ChallengeSwitchFragment
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOptionPwd
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

/**
 * 挑战开关监听
 *
 */
class ChallengeSwitchListener(
    private val activity: ShowCourseChapterMenuListActivity,
    private val dialog: GlobalFullScreenFragmentDialog,
    private val entity: CourseInfoEntity
) : ChallengeSwitchFragment.OnFragmentListener{

    override fun onConfirm(view: View?, which: Int) {
        // The hosting dialog closes before any branch runs, so a which outside 0 to 2 only closes
        // it and tags nothing.
        dialog.dismiss()
        when (which) {
            0 -> {
                // Each branch attaches the element properties for its own code to the clicked
                // view, which may be null, before acting.
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA2B1C12"))
                if (entity.exerciseSwitch != 1) {
                    activity.getViewModel().postExerciseSwitch(activity.courseId, activity.chapterCatId, 1, "")
                }
            }
            1 -> {
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA2B1C13"))
                if (entity.exerciseSwitch != 2) {
                    activity.getViewModel().postExerciseSwitch(activity.courseId, activity.chapterCatId, 2, "")
                }
            }
            2 -> {
                // 密码
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA2B1C14"))
                if (entity.exerciseSwitch != 0) {
                    activity.pwdDialog = DialogOptionPwd(activity).apply {
                        setListener(PwdOptionListener(this@ChallengeSwitchListener.activity))
                    }
                    activity.pwdDialog!!.showIfHidden()
                    activity.pwdDialog!!.setHintVisible(true)
                }
            }
        }
    }

    /**
     * When the fragment reports onDestroy, its full-screen hosting dialog is dismissed as well.
     */
    override fun onDestroy() {
        dialog.dismiss()
    }

}
