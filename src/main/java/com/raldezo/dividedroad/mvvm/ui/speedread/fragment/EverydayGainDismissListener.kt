/*
 * Dismiss listener that keeps the gain status it was built with and uses it to decide whether
 * my-info should be reloaded.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.EverydayGainDialog

/**
 * 每日领取弹窗 dismiss 后的回调：
 * gainStatus == 1 时再拉一次 mineInfo
 */
class EverydayGainDismissListener(
    private val fragment: ReadingPracticeFragment,
    private val gainStatus: Int
) : EverydayGainDialog.OnDialogClickListener {
    override fun onDismiss() {
        // Any status other than 1 makes the dismiss do nothing.
        if (gainStatus == 1) {
            fragment.requestSpeedreadMyInfo()
        }
    }
}
