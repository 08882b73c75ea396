/*
 * Tests OtherOrderCreateActivity under Robolectric, with MMKV shadowed and AppServer as the
 * server. The first test checks that submitting is refused, and no order request is sent, until
 * the purchase agreement is ticked. The second goes through SelectCardActivity, picks two cards
 * and hands the picker's result back to the order screen by hand. Both tests wait for tvCard to
 * get text before tapping anything, since it stays empty until the card information is bound.
 */
package com.raldezo.dividedroad.mvvm.ui.pay

import android.graphics.Rect
import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Opening the speed-reading service with rights cards: the order shows, and nothing is ordered before the purchase agreement is ticked. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class OtherOrderCreateActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun anOrderIsNotSentBeforeTheAgreementIsTicked() {
        val activity = Robolectric.buildActivity(OtherOrderCreateActivity::class.java).setup().get()
        idleUntil { activity.binding.tvCard.text.isNotEmpty() }
        assertEquals("有可用", activity.binding.tvCard.text.toString())
        // getGlobalVisibleRect returning true means part of the card label is really on screen,
        // not only set.
        assertTrue(activity.binding.tvCard.getGlobalVisibleRect(Rect()))
        activity.binding.tvSubmit.tap()
        assertEquals("请阅读并勾选《购买协议》！", ShadowToast.getTextOfLatestToast())
        // No commitOrder request may have gone out.
        assertTrue(app.sent("speedread/order/commitOrder").isEmpty())
    }

    @Test
    fun theTwoCardsChosenAndConfirmedCountOnTheOrder() {
        val activity = Robolectric.buildActivity(OtherOrderCreateActivity::class.java).setup().get()
        idleUntil { activity.binding.tvCard.text.isNotEmpty() }
        activity.findViewById<View>(R.id.btn_card).tap()
        // The card button starts SelectCardActivity for a result, so its intent is taken from
        // nextStartedActivityForResult and used to build the picker.
        val started = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectCardActivity::class.java, started.intent).setup().get()
        val cards = picker.binding.recyclerView
        idleUntil { cards.rowAt(1) != null }
        // Both rows are selected before tv_use_card confirms; the result lists the two card
        // numbers SN001 and SN002.
        cards.rowAt(0)!!.tap()
        cards.rowAt(1)!!.tap()
        picker.findViewById<View>(R.id.tv_use_card).tap()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        assertEquals(listOf("SN001", "SN002"), result.getStringArrayListExtra("cardList"))
        // Robolectric does not deliver the result on its own; receiveResult passes the picker's
        // result code and intent to the order activity, which then shows 2张 for two cards.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, result)
        assertEquals("2张", activity.binding.tvCard.text.toString())
    }
}
