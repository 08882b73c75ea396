/*
 * Routes the next-chapter dialog: closing refreshes the current player, while play-now advances
 * the activity to the following chapter.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.dividedroad.mvvm.ui.course.dialog.NextPlayDialog

/**
 * Next Play Dialog Listener.
 * onClose()    -> videoFragment.refreshPlayer()
 * onPlayNow()  -> activity.playNextChapter()
 */
class NextPlayDialogListener(
    private val activity: ShowCourseChapterMenuListActivity
) : NextPlayDialog.OnClickClickListener {

    override fun onClose() {
        activity.videoFragment.refreshPlayer()
    }

    override fun onPlayNow() {
        activity.playNextChapter()
    }
}
