/*
 * Each test opens the Mine tab's settings through openSettings, which returns the home activity
 * and its SetFragment, and then taps settings rows. Started screens are read from the home
 * activity's next started intents. Dialogs are found among the fragment's child fragments or the
 * shown dialogs, and server traffic comes from the AppServer rule. Some tests change the answer
 * with app.server.serve partway through, so a second tap of the same row meets a different reply.
 */
package com.raldezo.dividedroad.aac.ui.fragment.user

import android.view.View
import android.widget.TextView
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.my.AboutActivity
import com.raldezo.dividedroad.aac.ui.activity.my.PriviteActivity
import com.raldezo.dividedroad.aac.ui.activity.my.ServiceActivity
import com.raldezo.dividedroad.mvvm.ui.mine.DestroyAccountActivity
import com.raldezo.dividedroad.mvvm.ui.mine.PolicyAgreementActivity
import com.raldezo.dividedroad.mvvm.ui.mine.openSettings
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Settings, reached from the gear of the Mine tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SetFragmentTest {
    @get:Rule
    val app = AppServer()

    /**
     * Private extension that taps a view by id inside the settings fragment's own view.
     */
    private fun SetFragment.tap(id: Int) = requireView().findViewById<View>(id).tap()

    @Test
    fun aboutAndTheAgreementsOpenTheirScreens() {
        val (home, settings) = openSettings(app)
        // Each tap is followed by reading and consuming the next started intent, so the four class
        // names come back in tap order.
        val opened = listOf(R.id.btn_about, R.id.btn_privite, R.id.btn_service, R.id.tv_policy_agreement).map {
            settings.tap(it)
            shadowOf(home).nextStartedActivity.component!!.className
        }
        assertEquals(
            listOf(AboutActivity::class, PriviteActivity::class, ServiceActivity::class, PolicyAgreementActivity::class)
                .map { it.java.name }, opened
        )
    }

    @Test
    fun clearingTheCacheEmptiesItAfterTheUserConfirms() {
        val (home, settings) = openSettings(app)
        // Writes 4096 bytes into the cache directory, so the cache is not empty before it is
        // cleared.
        java.io.File(home.cacheDir, "page.bin").writeBytes(ByteArray(4096))
        settings.tap(R.id.btn_cache)
        idleUntil { settings.childFragmentManager.fragments.any { it is CustomDialogFragment } }
        val dialog = settings.childFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
        // The OK button is found by its tag in the dialog window. The size must read 0.0B right
        // after the tap, with no wait.
        dialog.requireDialog().window!!.decorView.findViewWithTag<View>("ok").tap()
        assertEquals("0.0B", settings.requireView().findViewById<TextView>(R.id.tv_cache).text.toString())
    }

    @Test
    fun theVersionCheckSaysUpToDateOrOffersTheNewerVersion() {
        val (_, settings) = openSettings(app)
        val asked = app.sent("fzdAppVersion/findAppVersion").size // Home asks once on its own
        settings.tap(R.id.btn_version)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // Exactly one more findAppVersion request than before counts only the settings tap.
        assertEquals(asked + 1, app.sent("fzdAppVersion/findAppVersion").size)
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast().toString())

        // This next answer carries version 9.0.0. With it, the same tap must bring up a
        // CustomDialogFragment.
        app.server.serve("/boot-app/api/v2/app/fzdAppVersion/findAppVersion", """{"id": "version-2", "versionNumber": "9.0.0", "whetherForceUpdate": 0}""")
        settings.tap(R.id.btn_version)
        assertTrue(idleUntil { settings.childFragmentManager.fragments.any { it is CustomDialogFragment } })
    }

    @Test
    fun aVersionAnswerWithoutAVersionNumberSaysUpToDate() {
        val (_, settings) = openSettings(app)
        // An answer with whetherForceUpdate 1 but no versionNumber must still show 已是最新版本 and no
        // dialog.
        app.server.serve("/boot-app/api/v2/app/fzdAppVersion/findAppVersion", """{"id": "version-3", "whetherForceUpdate": 1}""")
        settings.tap(R.id.btn_version)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast()?.toString())
        assertTrue(settings.childFragmentManager.fragments.none { it is CustomDialogFragment })
    }

    @Test
    fun aBoundQqAccountIsUnboundFromItsRow() {
        // The extra text is passed to openSettings to add a bound QQ id and the nickname 小Q to the
        // user. The row shows that nickname once loaded.
        val (_, settings) = openSettings(app, """"qqid": "qq-1", "qqNickname": "小Q",""")
        idleUntil { settings.requireView().findViewById<TextView>(R.id.tv_qq).text.toString() == "小Q" }
        settings.tap(R.id.btn_qq)
        // the dialog's left button, labelled "确定", unbinds
        idleUntil { shownDialogWith(R.id.tv_cancel) != null }
        shownDialogWith(R.id.tv_cancel)!!.findViewById<TextView>(R.id.tv_cancel).tap()
        idleUntil { app.sent("fzdUser/unboundQqOrWx").isNotEmpty() }
        val sent = app.sent("fzdUser/unboundQqOrWx").single()
        // The unbind body must carry the bound qqid qq-1 and unboundType 1.
        assertTrue(sent, sent.contains("\"qqid\":\"qq-1\"") && sent.contains("\"unboundType\":\"1\""))
    }

    @Test
    fun cancellingTheAccountLeadsToTheCancelScreenOnlyWithNothingLeft() {
        val (home, settings) = openSettings(app)
        // The first pass uses the server's first checkCancelUser answer. Confirming the dialog
        // must lead to DestroyAccountActivity with the phone extra.
        settings.tap(R.id.btn_del)
        idleUntil { shownDialogWith(R.id.tv_sure) != null }
        shownDialogWith(R.id.tv_sure)!!.findViewById<View>(R.id.tv_sure).tap()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(DestroyAccountActivity::class.java.name, next.component!!.className)
        assertEquals("13800000000", next.getStringExtra("phone"))

        // an account still holding a course is sent to customer service instead
        shownDialogWith(R.id.tv_sure)?.dismiss()
        // The dismiss call on the line above closes the first pass's dialog if it is still shown,
        // so the lookup below finds the new one. This answer reports one course still held, and
        // confirming must now start RobotCustomerActivity instead.
        app.server.serve("/boot-app/api/v2/app/fzdUser/checkCancelUser", """{"course": 1, "card": 0, "coupon": 0, "message": "您还有1门课程未学完", "keyword": "1门课程"}""")
        settings.tap(R.id.btn_del)
        idleUntil { shownDialogWith(R.id.tv_sure) != null }
        shownDialogWith(R.id.tv_sure)!!.findViewById<View>(R.id.tv_sure).tap()
        assertEquals(RobotCustomerActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
