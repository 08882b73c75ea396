/*
 * Posts a NetWorkChangedEvent to the default EventBus on every broadcast it receives, whatever the
 * intent's action, carrying NetworkUtils.isConnected for the given context.
 */
package com.raldezo.dividedroad.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.raldezo.dividedroad.event.NetWorkChangedEvent
import com.raldezo.dividedroad.utils.NetworkUtils
import org.greenrobot.eventbus.EventBus

/**
 * 网络变化 接收广播，把连通与否发给页面
 */
class NetWorkStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        EventBus.getDefault().post(NetWorkChangedEvent(NetworkUtils.isConnected(context)))
    }

}
