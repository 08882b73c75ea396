/*
 * Reacts to an attendance result by posting BubbleEvent(1) on the default EventBus. It then
 * measures where the fragment's two text views sit on screen and shows a DailyBonusDialog built
 * from the response and those two positions. The popup has no shadow and cannot be closed by an
 * outside touch or the back key. Finally it asks the fragment to request its my-info data again.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.raldezo.dividedroad.mvvm.entity.AttendanceListResponse
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.DailyBonusDialog
import org.greenrobot.eventbus.EventBus

/**
 * 签到 observer：
 * 取 textViewFirst/textViewSecond 在屏幕上的坐标传给每日奖励弹窗
 */
class AttendanceListObserver(
    private val fragment: ReadingPracticeFragment
) : Observer<AttendanceListResponse> {
    override fun onChanged(it: AttendanceListResponse) {
        val responseBean = it
        EventBus.getDefault().post(BubbleEvent(1))
        // getLocationOnScreen writes the x coordinate into index 0 and the y coordinate into index
        // 1 of each two-element array.
        val location = intArrayOf(0, 0)
        val location1 = intArrayOf(0, 0)
        fragment.binding.textViewFirst.getLocationOnScreen(location)
        fragment.binding.textViewSecond.getLocationOnScreen(location1)

        DailyBonusDialog(fragment.requireActivity(), responseBean, location, location1).let {
            // asCustom hands the builder's popupInfo to the dialog, so the three flags must be set
            // before that call.
            val builder = XPopup.Builder(fragment.context)
            val popupInfo = builder.popupInfo
            popupInfo.hasShadowBg = false
            popupInfo.isDismissOnTouchOutside = false
            popupInfo.isDismissOnBackPressed = false
            builder.asCustom(it)
            it.show()
        }
        // This runs as soon as show() returns, not when the dialog is dismissed.
        fragment.requestSpeedreadMyInfo()
    }
}
