/*
 * Whatever view is clicked, forwards the click to QuestionFragment.onClick with the fragment's
 * iv_help_desc icon, so the preview opens the URL held in that icon's tag.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam

import android.view.View

import kotlinx.android.synthetic.main.fragment_question.*

class QuestionFragmentShowAnswerListener(private val questionFragment: QuestionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val description = questionFragment.iv_help_desc
        questionFragment.onClick(description)
    }

}
