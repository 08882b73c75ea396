package com.raldezo.dividedroad.aac.ui.activity.pay

import android.content.Intent
import android.net.Uri
import com.raldezo.dividedroad.event.AlipayEvent
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Alipay hands its pay result back by a link to the app's callback screen. */
@RunWith(RobolectricTestRunner::class)
class AlipayCallbackActivityTest {
    @get:Rule val app = AppServer()

    class Events {
        // One entry per AlipayEvent received, in order of arrival.
        val paid = ArrayList<Boolean>()
        @Subscribe fun on(event: AlipayEvent) { paid.add(event.succeed) }
    }

    @Test
    fun theLinkReachesTheCallbackWhichTellsThePaymentIsDone() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("dividedroad://alipaycallback?errCode=0000&errStr=success"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // single() fails if no activity, or more than one, takes the link.
        val found = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        assertEquals(AlipayCallbackActivity::class.java.name, found.name)
        assertTrue(found.exported)
        val events = Events().also { EventBus.getDefault().register(it) }
        try {
            // The intent is aimed explicitly at the resolved activity, so the launch reaches the
            // component the link matched.
            val callback = Robolectric.buildActivity(AlipayCallbackActivity::class.java, intent.setClassName(found.packageName, found.name)).setup().get()
            assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "支付完成" })
            // Exactly one event must arrive, and its succeed flag must be true.
            assertEquals(listOf(true), events.paid)
            assertTrue(callback.isFinishing)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }
}
