/*
 * Covers the casting add-on screen. Its packages come from the server, the first package is
 * chosen, and the pay area leads to the pay page. On the pay page, payment is refused until the
 * agreement is ticked, and an order can be committed and, with Alipay selected, paid. The screen's
 * service agreement opens in TvScreenAgreeActivity, and the renewal management opens with the
 * user's level. Each step's started intent is captured with shadowOf and built by hand, because
 * Robolectric does not start it.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.assertShows
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.shownCount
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

/** The casting add-on: a package is chosen, then paid once the agreement is accepted; its agreements and the renewal management. */
@RunWith(RobolectricTestRunner::class)
class TvScreenServiceActivityTest {
    @get:Rule val app = AppServer()

    @Test
    @Config(shadows = [ShadowMMKV::class])
    fun minesCastingEntryShowsTheSeedPackagesWithTheFirstChosenToOpen() {
        // Only this test opens Home, so only it carries the method-level ShadowMMKV config that
        // the Mine tab needs.
        val (home, mine) = openMineTab(app)
        mine.binding.ivScreen.tap()
        // The casting page is built from the intent the Mine tab's screen icon started.
        val page = Robolectric.buildActivity(TvScreenServiceActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Each seed package must appear exactly once, and the user's info must have arrived,
        // before price and choice are checked.
        assertTrue(idleUntil { page.binding.rvContent.shownCount("投屏月卡") == 1 && page.binding.rvContent.shownCount("投屏年卡") == 1
            && page.viewModel.tvScreenInfoData.value != null })
        // 19.9 is the price shown for the first, chosen seed package.
        assertShows("19.9") { page.binding.llPay.findViewById(R.id.tv_price) }
        // The adapter's selected entity is the first package, with no tap needed.
        assertEquals("投屏月卡", page.adapter.selectedEntity?.name)
        // a user who has not opened the service yet opens it once the user's info has come: the chosen package goes to the pay page
        assertShows("立即开通") { page.binding.tvPay }
        // The pay area starts the pay page with the chosen package, whose name then shows as its
        // title.
        page.binding.llPay.tap()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(TvScreenServicePayActivity::class.java.name, next.component!!.className)
        val pay = Robolectric.buildActivity(TvScreenServicePayActivity::class.java, next).setup().get()
        assertEquals("投屏月卡", pay.binding.tvMonthCount.text.toString())
    }

    @Test
    fun aChosenPackageIsPaidOnlyWithTheAgreementAccepted() {
        // status 4 with validNum 0 and an empty expiry makes this a user who has not opened the
        // service, so the pay area opens the pay page.
        app.server.serve("/boot-app/api/v2/app/appFzdProjection/getUserProjectionInfo",
            """{"nickname": "小明", "userLevel": 1, "status": 4, "tvStatus": 0, "whetherMain": 1, "validNum": 0, "projectionExpireTime": ""}""")
        // a whole response: the packages come as one list although the request names a page
        app.server.serve("/boot-app/api/v2/app/appFzdProjection/getAllList", """{"code": 200, "msg": "success", "data": [
            {"id": "1", "name": "月卡", "costs": 15.0, "converts": 0.5, "total": 30.0, "identify": "2", "whetherContinua": 0, "copywriting": "投屏30天"},
            {"id": "2", "name": "年卡", "costs": 128.0, "converts": 0.35, "total": 360.0, "identify": "3", "whetherContinua": 0, "copywriting": "投屏365天"}]}""")
        // The screen is opened directly, without Home, so only the stubs above and the server's
        // seeds feed it.
        val activity = Robolectric.buildActivity(TvScreenServiceActivity::class.java).setup().get()
        // Both the chosen package and the user's info must be in place before the pay area is
        // tapped.
        assertTrue(idleUntil { activity.adapter.selectedEntity != null && activity.viewModel.tvScreenInfoData.value != null })
        // Both stubbed packages are listed, even though they came in one response.
        assertEquals(2, activity.adapter.data.size)
        activity.findViewById<View>(R.id.ll_pay).tap()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TvScreenServicePayActivity::class.java.name, next.component!!.className)

        val pay = Robolectric.buildActivity(TvScreenServicePayActivity::class.java, next).setup().get()
        // The first tap is made without the agreement ticked and must be refused with the toast
        // below.
        pay.findViewById<View>(R.id.ll_pay).tap()
        assertEquals("请先查看并同意相关协议", ShadowToast.getTextOfLatestToast())
        // Ticking the agreement is what lets the next tap commit an order.
        pay.findViewById<View>(R.id.iv_agree).tap()
        pay.findViewById<View>(R.id.ll_pay).tap()
        assertTrue(idleUntil { app.sent("appFzdProjection/commitOrder").isNotEmpty() })

        // Alipay, which answers unpaid here: the failure tells Alipay's answer
        app.server.serve("/boot-app/api/v2/app/appFzdProjection/commitOrder", "\"app_id=2021000000000000&biz_content=tv\"")
        // The order answer has just been replaced by a plain string, so the next commit goes to
        // Alipay with that text.
        val aliPay = pay.findViewById<View>(R.id.iv_select_ali_pay)
        assertTrue(aliPay.isShown && aliPay.isEnabled)
        aliPay.tap()
        pay.findViewById<View>(R.id.ll_pay).tap()
        // Waits for a toast starting with 支付失败, since the Alipay answer comes back after the
        // order.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("支付失败") == true })
        // The toast is expected to carry Alipay's result fields exactly as returned, after the
        // 支付失败： prefix.
        assertEquals("支付失败：resultStatus={6001};memo={};result={}", ShadowToast.getTextOfLatestToast())
        // Once the Alipay option is chosen, the latest order is expected to carry payType "2".
        assertTrue(app.sent("appFzdProjection/commitOrder").last().contains("\"payType\":\"2\""))
    }

    @Test
    fun theServiceAgreementShowsItsTextAndTheRenewalManagementOpens() {
        // The agreement id is used only to build the stubbed path; the test does not read its
        // parts.
        val keyId = "dc7f5e56550c11edb8300242ac13016e"
        // The agreement text is served as an HTML string, and the web view must load it unchanged.
        app.server.serve("/boot-app/api/v2/app/fzdProtocolTypeDetail/selectById/$keyId", "\"<p>投屏服务协议正文</p>\"")
        val activity = Robolectric.buildActivity(TvScreenServiceActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_protocol_service_desc).tap()
        // The agreement screen is built from the intent the service-agreement link started.
        val agree = Robolectric.buildActivity(TvScreenAgreeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("服务协议", agree.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val web = shadowOf(agree.findViewById<WebView>(R.id.web))
        // Loaded as data with a base URL, so the shadow records the HTML text, not a fetched page.
        idleUntil { web.lastLoadDataWithBaseURL?.data == "<p>投屏服务协议正文</p>" }
        assertEquals("<p>投屏服务协议正文</p>", web.lastLoadDataWithBaseURL.data)

        activity.findViewById<View>(R.id.tv_manage_renewal).tap()
        val next = shadowOf(activity).nextStartedActivity
        // userLevel 1 is the level that the screen's user info stub reports by default.
        assertEquals(1, next.getIntExtra("userLevel", 0))
        assertEquals(TvScreenServiceManageRenewalActivity::class.java.name, next.component!!.className)
        val renewal = Robolectric.buildActivity(TvScreenServiceManageRenewalActivity::class.java, next).setup().get()
        // The renewal screen must show its content and stay open with the intent it was given.
        assertTrue(renewal.findViewById<View>(R.id.ll_content) != null && !renewal.isFinishing)
    }
}
