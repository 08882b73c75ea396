/*
 * Checks that NetWorkStateReceiver turns connectivity broadcasts into NetWorkChangedEvent posts on
 * the default EventBus. The test registers the receiver, and itself as a subscriber. It sends one
 * broadcast with the default network and one after clearing the active network, and it expects
 * true and then false.
 */
package com.raldezo.dividedroad.receiver

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import com.raldezo.dividedroad.event.NetWorkChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The robot customer page registers this receiver and hears from it whether the network is up. */
@RunWith(RobolectricTestRunner::class)
class NetWorkStateReceiverTest {
    /**
     * Events in arrival order, appended by onNetWorkChanged.
     */
    private val connected = mutableListOf<Boolean>()

    @Subscribe
    fun onNetWorkChanged(event: NetWorkChangedEvent) {
        connected.add(event.connected)
    }

    @Test
    fun aConnectivityBroadcastTellsThePagesWhetherTheNetworkIsUp() {
        val context = RuntimeEnvironment.getApplication()
        context.registerReceiver(NetWorkStateReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Unregistering in finally keeps this instance off the shared default bus even when a step
        // throws.
        EventBus.getDefault().register(this)
        try {
            context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            // Idling the main looper delivers the broadcast and its event before the network is
            // changed.
            shadowOf(getMainLooper()).idle()
            // Clearing the active network info makes the second broadcast report no connection.
            shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(getMainLooper()).idle()
        } finally {
            EventBus.getDefault().unregister(this)
        }
        assertEquals(listOf(true, false), connected)
    }
}
