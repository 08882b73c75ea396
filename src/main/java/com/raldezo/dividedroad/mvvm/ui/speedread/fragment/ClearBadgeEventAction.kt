/*
 * No-argument callback that posts BubbleEvent(0) on the default EventBus and then sets the
 * fragment's fastReadBadgeEvent to null.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import org.greenrobot.eventbus.EventBus

/**
 * 徽章引导 dismiss 后发 BubbleEvent(0) 并清掉徽章事件
 */
class ClearBadgeEventAction(private val fragment: ReadingPracticeFragment) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(BubbleEvent(0))
        fragment.fastReadBadgeEvent = null
    }

}
