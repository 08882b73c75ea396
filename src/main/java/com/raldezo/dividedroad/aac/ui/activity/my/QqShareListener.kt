/*
 * QQ share callback: a completed share posts a new SharedEvent to the default EventBus.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import com.raldezo.dividedroad.event.SharedEvent
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.greenrobot.eventbus.EventBus

class QqShareListener: IUiListener {
    override fun onComplete(response: Any?) {
        EventBus.getDefault().post(SharedEvent())
    }

    /**
     * Errors and cancels post nothing.
     */
    override fun onError(e: UiError?) {

    }

    override fun onCancel() {

    }

}
