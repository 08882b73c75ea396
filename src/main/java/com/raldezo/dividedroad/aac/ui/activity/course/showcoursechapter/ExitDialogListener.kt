package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding
import com.raldezo.dividedroad.mvvm.ui.course.dialog.ExitDialog

/**
 * Exit Dialog Listener.
 * onIconClick    -> reset the video fragment's player
 * onMessageClick -> replay on the player view
 * onTitleClick   -> reset the video fragment's player
 */
class ExitDialogListener(
    private val activity: ShowCourseChapterMenuListActivity
) : ExitDialog.OnClickListener {

    override fun onIconClick() {
        activity.videoFragment.resetPlayerState()
    }

    override fun onMessageClick() {
        // When no video fragment is attached, every exit option does nothing.
        activity.videoFragment.let { frag ->
            val binding = frag.binding as LayoutSupervodPlayerBinding
            binding.playerView.replay()
        }
    }

    override fun onTitleClick() {
        activity.videoFragment.resetPlayerState()
    }
}
