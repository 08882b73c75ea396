/*
 * Opens a shadowed PracticeTaskDialog for each badge task response after posting a BubbleEvent,
 * giving PracticeTaskClickListener the fragment, the response and the dialog itself.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.raldezo.dividedroad.mvvm.entity.ReadingPracticeBadgeTaskResponse
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.PracticeTaskDialog
import org.greenrobot.eventbus.EventBus

class PracticeTaskObserver(val fragment: ReadingPracticeFragment) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        val response = response as ReadingPracticeBadgeTaskResponse
        EventBus.getDefault().post(BubbleEvent(1))
        val dialog = PracticeTaskDialog(fragment.requireContext(), response)
        // The listener is attached before show, so it is already in place when the dialog appears.
        dialog.listener = PracticeTaskClickListener(fragment, response, dialog)
        val builder = XPopup.Builder(fragment.context)
        builder.popupInfo.hasShadowBg = true
        builder.asCustom(dialog)
        dialog.show()
    }
}
