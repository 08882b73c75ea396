/*
 * Handles the task dialog's unlock action by having the view model receive diamonds for the bound
 * badge task response, then dismissing the dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import com.raldezo.dividedroad.mvvm.entity.ReadingPracticeBadgeTaskResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.PracticeTaskDialog

class PracticeTaskClickListener(
    private val fragment: ReadingPracticeFragment,
    private val response: ReadingPracticeBadgeTaskResponse,
    private val dialog: PracticeTaskDialog
) : PracticeTaskDialog.OnItemClickListener {

    /**
     * The days argument is not used.
     */
    override fun onUnlock(days: String?) {
        fragment.viewModel.receiveDiamond(response)
        dialog.dismiss()
    }
}
