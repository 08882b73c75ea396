package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoNextPlay

/**
 * View Next Play Listener.
 *
 * onPlayNextCancel -> videoFragment.refreshPlayer()
 * onPlayNext       -> activity.playNextChapter()
 */
class ViewNextPlayListener(
    private val activity: ShowCourseChapterMenuListActivity
) : ViewVideoNextPlay.OnClickClickListener {

    override fun onPlayNextCancel() {
        // Cancelling reloads the current player; only onPlayNext moves to the next chapter.
        activity.videoFragment.refreshPlayer()
    }

    override fun onPlayNext() {
        activity.playNextChapter()
    }
}
