package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogBypassAccountList

/**
 * Bypass Account Dialog Listener.
 * onSuccess -> activity.refreshCourse() when submitted, onClose -> no-op
 */
class BypassAccountListener(
    private val activity: ShowCourseChapterMenuListActivity
) : DialogBypassAccountList.OnClickListener {

    override fun onSuccess(isSubmit: Boolean) {
        // A close without submission leaves the course as it is; only a submit triggers a reload.
        if (!isSubmit) return
        activity.refreshCourse()
    }

    override fun onClose() {
        // no-op
    }
}
