/*
 * Posts BubbleEvent(0) and, if the fragment is not initialized and its sign flag is 0, requests
 * the attendance list; initialized is cleared on every call.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import com.raldezo.dividedroad.mvvm.event.BubbleEvent

import org.greenrobot.eventbus.EventBus

class Guide6Dismissed(private val fragment: ReadingPracticeFragment) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(BubbleEvent(0))
        if (!fragment.initialized) {
            // A missing info response or sign flag skips the request.
            if (fragment.viewModel.speedreadMyInfoResponse.value?.isSign?.toInt() == 0) {
                fragment.viewModel.attendanceList()
            }
        }
        fragment.initialized = false
    }
}
