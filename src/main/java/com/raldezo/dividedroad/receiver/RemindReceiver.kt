/*
 * Reports the reminder broadcast to the Sensors Analytics push tracker, then reposts any
 * RemindEntity found in the REMIND_BUNDLE extra on the default EventBus.
 */
package com.raldezo.dividedroad.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.raldezo.dividedroad.mvvm.entity.RemindEntity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * 定时提醒 接收广播
 */
class RemindReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)

        val remindBundle = intent?.getBundleExtra("REMIND_BUNDLE")
        // A null intent, a missing bundle or an object of another type yields null, and then
        // nothing is posted.
        val remindEntity = (remindBundle?.getSerializable("REMIND_ENTITY") as? RemindEntity)
        remindEntity?.let {
            EventBus.getDefault().post(it)
        }
    }

}
