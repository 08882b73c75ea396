/*
 * Dismiss handler that posts BubbleEvent(0), closes the dialog it holds, and then finishes the
 * fragment's host activity.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.ForbiddenDialog
import org.greenrobot.eventbus.EventBus

/**
 * 禁练弹窗消失后的统一回调：先发 BubbleEvent(0)，关闭弹窗，再 finish 当前 Activity
 */
class ForbiddenDismissListener(
    private val fragment: ReadingPracticeFragment,
    private val dialog: ForbiddenDialog
) : ForbiddenDialog.OnDialogClickListener {
    override fun onDismiss() {
        EventBus.getDefault().post(BubbleEvent(0))
        dialog.dismiss()
        // activity is nullable, so a detached fragment skips the finish call.
        fragment.activity?.finish()
    }
}
