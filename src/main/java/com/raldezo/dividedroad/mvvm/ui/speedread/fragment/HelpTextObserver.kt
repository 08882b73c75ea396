/*
 * Each time the observed value changes, posts a BubbleEvent and then shows the help text in a
 * shadowed PracticeHelpTextDialog, whose clicks go to PracticeHelpTextClickListener bound to the
 * fragment.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.PracticeHelpTextDialog
import org.greenrobot.eventbus.EventBus

class HelpTextObserver(val fragment: ReadingPracticeFragment) : Observer<Any?> {
    override fun onChanged(helpText: Any?) {
        // The cast throws on null or on any value that is not a String.
        val helpText = helpText as String
        EventBus.getDefault().post(BubbleEvent(1))
        val dialog: PracticeHelpTextDialog = PracticeHelpTextDialog(fragment.requireContext(), helpText)
        dialog.listener = PracticeHelpTextClickListener(fragment)
        val builder = XPopup.Builder(fragment.context)
        builder.popupInfo.hasShadowBg = true
        builder.asCustom(dialog)
        dialog.show()
    }
}
