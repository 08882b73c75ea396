/*
 * Feeds WXPayEntryActivity a pay result built the way WeChat delivers it, and checks where each
 * extData routes. payResult packs a PayResp into a checksummed message intent, asserts the target
 * is exported, and starts it. next pops the activity it launched, and Events collects
 * PayStateEvent states from the default EventBus, which the AppServer rule replaces around each
 * test.
 */
package com.raldezo.dividedroad.wxapi

import android.content.Intent
import android.os.Bundle
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.ui.activity.my.JiaojuOrderActivity
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderDetailActivity
import com.raldezo.dividedroad.mvvm.event.PayStateEvent
import com.raldezo.dividedroad.mvvm.ui.mine.TvScreenServicePayResultActivity
import com.raldezo.dividedroad.testing.AppServer
import com.tencent.mm.opensdk.channel.a.a as WxChecksum
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WeChat's pay result is routed by the extData the payment was sent with. */
@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {
    @get:Rule val app = AppServer()

    /**
     * The pay result as WeChat hands it to the app: the response's bundle in a signed message, sent to
     * `<package>.wxapi.WXPayEntryActivity` by name, which the app must declare for another app to start.
     */
    private fun payResult(errCode: Int, extData: String): WXPayEntryActivity {
        val bundle = Bundle()
        PayResp().apply { this.errCode = errCode; this.extData = extData; prepayId = "wx14093000000000000000000000" }.toBundle(bundle)
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        val context = RuntimeEnvironment.getApplication()
        // The checksum is computed from the same content, version and package strings that go into
        // the extras, so the three must stay in step.
        val intent = Intent().setClassName(context.packageName, context.packageName + ".wxapi.WXPayEntryActivity").putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x27000D00)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, 0x27000D00, "com.tencent.mm"))
        // Resolving by class name must find an exported activity, because another app starts it.
        // This fails if the manifest entry is missing or not exported.
        assertTrue(context.packageManager.resolveActivity(intent, 0)!!.activityInfo.exported)
        // setup() takes the activity up to resumed, so whatever it does on launch has happened
        // before the assertions run.
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
    }

    /**
     * Each call pops one started intent, so the next result is read fresh. It returns null if
     * nothing was started.
     */
    private fun next(activity: WXPayEntryActivity): Intent? = shadowOf(activity).nextStartedActivity

    class Events {
        val states = ArrayList<Int?>()
        /**
         * Only the state is kept. In these tests, errCode 0 yields 1 and errCode -1 yields 2.
         */
        @Subscribe fun on(event: PayStateEvent) { states.add(event.state) }
    }

    @Test
    fun theResultGoesWhereItsExtDataSays() {
        // The subscriber is registered before the result is built so the posted state is caught.
        // It is unregistered in finally so a failed assertion does not leave it on the bus.
        val events = Events().also { EventBus.getDefault().register(it) }
        try {
            val speedRead = payResult(0, "SpeedRead")
            assertEquals(listOf(1), events.states)
            assertNull(next(speedRead))
            assertTrue(speedRead.isFinishing)
        } finally {
            EventBus.getDefault().unregister(events)
        }

        assertEquals(JiaojuOrderActivity::class.java.name, next(payResult(0, "JiaoJu"))!!.component!!.className)

        // For comma-separated extData, the part after the comma reaches the TV service result page
        // as desc.
        val tv = next(payResult(0, "TVScreenService,年卡"))!!
        assertEquals(TvScreenServicePayResultActivity::class.java.name, tv.component!!.className)
        assertEquals("年卡", tv.getStringExtra("desc"))

        // Other extData is taken as an order id. The pay extra is true for errCode 0, and absent
        // for -2 (cancelled).
        val paid = next(payResult(0, "601"))!!
        assertEquals(OrderDetailActivity::class.java.name, paid.component!!.className)
        assertEquals("601", (paid.getSerializableExtra("order") as OrderResponse).id)
        assertTrue(paid.getBooleanExtra("pay", false))
        val cancelled = next(payResult(-2, "601"))!!
        assertEquals(OrderDetailActivity::class.java.name, cancelled.component!!.className)
        assertFalse(cancelled.hasExtra("pay"))
    }

    @Test
    fun aFailedPaymentClosesTheResultScreen() {
        val events = Events().also { EventBus.getDefault().register(it) }
        try {
            val speedRead = payResult(-1, "SpeedRead")
            assertEquals(listOf(2), events.states)
            assertTrue(speedRead.isFinishing)
        } finally {
            EventBus.getDefault().unregister(events)
        }
        // A failed JiaoJu payment closes the screen as well.
        assertTrue(payResult(-1, "JiaoJu").isFinishing)
    }
}
