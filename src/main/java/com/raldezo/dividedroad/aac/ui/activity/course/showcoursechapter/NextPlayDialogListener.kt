package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.dividedroad.mvvm.ui.course.dialog.NextPlayDialog

/**
 * Next Play Dialog Listener.
 * onClose()    -> videoFragmnet.refreshPlayer()
 * onPlayNow()  -> activity.playNextChapter()
 */
class NextPlayDialogListener(
    private val activity: ShowCourseChapterMenuListActivity
) : NextPlayDialog.OnClickClickListener {

    override fun onClose() {
        // Closing the prompt reloads the current player instead of moving on.
        activity.videoFragmnet?.refreshPlayer()
    }

    override fun onPlayNow() {
        activity.playNextChapter()
    }
}
