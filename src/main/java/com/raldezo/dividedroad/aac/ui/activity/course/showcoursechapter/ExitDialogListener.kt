package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding
import com.raldezo.dividedroad.mvvm.ui.course.dialog.ExitDialog

/**
 * Exit Dialog Listener.
 * onExitFirst  -> reset the video fragment's player
 * onExitSecond -> replay on the player view
 * onExitThird  -> reset the video fragment's player
 */
class ExitDialogListener(
    private val activity: ShowCourseChapterMenuListActivity
) : ExitDialog.OnClickListener {

    override fun onExitFirst() {
        activity.videoFragmnet?.resetPlayerState()
    }

    override fun onExitSecond() {
        // When no video fragment is attached, every exit option does nothing.
        activity.videoFragmnet?.let { frag ->
            val binding = frag.binding as LayoutSupervodPlayerBinding
            binding.playerView.replay()
        }
    }

    override fun onExitThird() {
        activity.videoFragmnet?.resetPlayerState()
    }
}
