/*
 * Posts a BubbleEvent with value 0 on the default EventBus each time it runs.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import com.raldezo.dividedroad.mvvm.event.BubbleEvent

import org.greenrobot.eventbus.EventBus

object UnlockedBadgeBubble : () -> Unit {

    override fun invoke() {
        EventBus.getDefault().post(BubbleEvent(0))
    }
}
