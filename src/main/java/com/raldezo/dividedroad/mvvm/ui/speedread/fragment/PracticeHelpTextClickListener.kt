/*
 * When the help text dialog's guide item is clicked, asks the fragment to show its first guide.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.PracticeHelpTextDialog

class PracticeHelpTextClickListener(private val fragment: ReadingPracticeFragment) :
    PracticeHelpTextDialog.OnItemClickListener {

    override fun onGuideClick() {
        fragment.showGuide1()
    }
}
