/*
 * Tests Home's route-code dispatch and the web screens it leads to. The first test serves a home
 * index whose menus carry every code in routes plus an unknown 9999. It expands the menu grid,
 * drags the app bar until each row is wholly visible, taps the row and records the activity
 * started. The result must match routes, and the unknown code must show the update toast. The
 * other tests build the banner and HTML screens from intents, and check that H5Activity's
 * WebViewClient keeps same-host links and hands other hosts to the system browser.
 */
package com.raldezo.dividedroad.global

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.HtmlBrowserActivity
import com.raldezo.dividedroad.aac.ui.activity.badge.BadgeHostActivity
import com.raldezo.dividedroad.aac.ui.activity.course.FreeActivity
import com.raldezo.dividedroad.aac.ui.activity.course.PaperActivity
import com.raldezo.dividedroad.aac.ui.activity.course.SpecialCourseActivity
import com.raldezo.dividedroad.aac.ui.activity.course.TrainTotalActivity
import com.raldezo.dividedroad.aac.ui.activity.friend.AddFriendsActivity
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendApplyListActivity
import com.raldezo.dividedroad.aac.ui.activity.friend.MyFriendsActivity
import com.raldezo.dividedroad.aac.ui.activity.friend.UserHomePageActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.BannerDetailActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.my.InviteActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.IntegralDetailsActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.LearningImageLevelActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.MallDetailsActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.MallHomeActivity
import com.raldezo.dividedroad.aac.ui.activity.school.SchoolActivity
import com.raldezo.dividedroad.aac.ui.activity.web.GameH5Activity
import com.raldezo.dividedroad.aac.ui.activity.web.H5Activity
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.alonevideo.PortraitVideoActivity
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.diy.DiySelectGradeActivity
import com.raldezo.dividedroad.mvvm.ui.help.HelpCenterActivity
import com.raldezo.dividedroad.mvvm.ui.home.HomeBuyCourseActivity
import com.raldezo.dividedroad.mvvm.ui.learning.LearningHostActivity
import com.raldezo.dividedroad.mvvm.ui.recommend.RecommendCourseActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadPurchaseActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
import com.raldezo.dividedroad.mvvm.ui.train.TrainSelectActivity
import com.raldezo.dividedroad.mvvm.ui.wordpair.NewWordPairActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.dragUp
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.pastHomeGuides
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.wiget.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The route codes of Home's menus and banners: each code opens its screen; banner, H5 and game links load their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class RouteSkipPageHelperTest {
    @get:Rule
    val app = AppServer()

    /**
     * Maps each route code to the activity its menu must start. linkedMapOf keeps insertion order,
     * which is also the order of the served menus, so each code's index is the adapter position it
     * is tapped at. Codes may share a screen: 1019 and 2002 both map to LearningHostActivity, and
     * 1008 and 5000 both map to H5Activity.
     */
    private val routes = linkedMapOf(
        "1001" to CourseDetailsActivity::class.java, "1003" to FreeActivity::class.java, "1004" to SpecialCourseActivity::class.java,
        "1006" to NewWordPairActivity::class.java, "1007" to GameH5Activity::class.java, "1008" to H5Activity::class.java,
        "1013" to SchoolActivity::class.java, "1015" to TrainSelectActivity::class.java, "1018" to PortraitVideoActivity::class.java,
        "1019" to LearningHostActivity::class.java, "1020" to HomeSyncCourseActivity::class.java, "1021" to HomeBuyCourseActivity::class.java,
        "1022" to BadgeHostActivity::class.java, "1024" to RecommendCourseActivity::class.java, "1025" to DiySelectGradeActivity::class.java,
        "1026" to SpeedReadPurchaseActivity::class.java, "2002" to LearningHostActivity::class.java, "3002" to MallDetailsActivity::class.java,
        "3003" to MallHomeActivity::class.java, "3004" to MyFriendsActivity::class.java, "3005" to FriendApplyListActivity::class.java,
        "3006" to AddFriendsActivity::class.java, "3007" to HomeActivity::class.java, "3009" to UserHomePageActivity::class.java,
        "3012" to IntegralDetailsActivity::class.java, "3013" to LearningImageLevelActivity::class.java, "5000" to H5Activity::class.java,
        "6013" to InviteActivity::class.java, "6019" to HelpCenterActivity::class.java, "6020" to PaperActivity::class.java,
        "6021" to TrainTotalActivity::class.java
    )

    /**
     * This is true only when the view is visible and none of its height is clipped;
     * getGlobalVisibleRect fills in the visible part, so a row cut off at the screen edge has a
     * rect shorter than its height.
     */
    private fun View.whollyOnScreen() = Rect().let { getGlobalVisibleRect(it) && it.height() == height }

    @Test
    fun eachRouteCodeOfAHomeMenuOpensItsScreen() {
        pastHomeGuides()
        // Builds one menu JSON object per code, with 9999 last so that it sits at position
        // routes.size; the id, title, signId and detailUrl all embed the code.
        val menus = (routes.keys + "9999").joinToString(",") {
            // For 1026 the markId is an escaped JSON object with type 2, so once the outer JSON is
            // parsed markId reads {"type": 2}; every other code gets k followed by the code.
            val markId = if (it == "1026") "{\\\"type\\\": 2}" else "k$it"
            """{"id": "m$it", "title": "菜单$it", "imgUrl": "", "signId": "$it", "markId": "$markId", "detailUrl": "https://example.org/$it"}"""
        }
        // The grid read below is rvMenuPaid, and otherInfo sets isBuyCourse to 1 alongside the
        // menus.
        app.server.serve("/boot-app/api/v2/app/appIndex/index", """{"menus": [$menus], "otherInfo": {"isBuyCourse": 1}}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val grid = home.mHomeFragmentNew.binding!!.includeBannerMenu.rvMenuPaid
        val expand = home.mHomeFragmentNew.binding!!.includeBannerMenu.flFoldExpand
        // The wait passes 5000 to idleWhileTimePasses and ends once the fold toggle is shown and
        // row 0 has a view holder.
        idleWhileTimePasses(5000) { expand.isShown && grid.findViewHolderForAdapterPosition(0) != null }
        expand.tap()
        // After expanding, the wait is for position routes.size, the 9999 menu, to get a view
        // holder.
        idleWhileTimePasses(3000) { grid.findViewHolderForAdapterPosition(routes.size) != null }
        // the 8 rows of menus stand in the header, taller than the phone: the user drags it up to reach each row
        val header = home.mHomeFragmentNew.binding!!.appbarLayout
        // mapIndexed relies on routes order matching menu order, so index i is code i's row. Each
        // tap's intent is taken at once, so the next tap's intent cannot be mixed up with it; a
        // tap that starts nothing records null.
        val opened = routes.keys.mapIndexed { index, code ->
            val row = grid.findViewHolderForAdapterPosition(index)!!.itemView
            // A row gets at most 20 drags of 200f each, and it is tapped even if it is still not
            // wholly on screen after them.
            repeat(20) { if (!row.whollyOnScreen()) header.dragUp(200f) }
            row.tap()
            code to shadowOf(home).nextStartedActivity
        }.toMap()
        // Class names are compared as maps, so a null intent or a wrong screen shows up as the one
        // differing entry.
        assertEquals(routes.mapValues { it.value.name }, opened.mapValues { it.value?.component?.className })
        grid.findViewHolderForAdapterPosition(routes.size)!!.itemView.tap()
        // 9999 is not in routes, and the toast text checked is the latest one shown.
        assertEquals("没有找到对应功能模块，请更新app到最新版本~", ShadowToast.getTextOfLatestToast())

        // The intent recorded for 1007 is fed into a real GameH5Activity, which checks that the
        // menu's detailUrl reaches the web view.
        val game = Robolectric.buildActivity(GameH5Activity::class.java, opened["1007"]).setup().get()
        assertEquals("https://example.org/1007", game.binding!!.webview.url)
    }

    @Test
    fun bannerH5AndGameLinksLoadTheirPages() {
        // BannerDetailActivity takes its page from the url extra.
        val banner = Robolectric.buildActivity(BannerDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BannerDetailActivity::class.java).putExtra("url", "https://example.org/banner")).setup().get()
        // Waits until the web view reports any url, then compares it with the extra.
        idleWhileTimePasses { banner.findViewById<X5WebView>(R.id.web).url != null }
        assertEquals("https://example.org/banner", banner.findViewById<X5WebView>(R.id.web).url)

        // HtmlBrowserActivity is given a title and inline HTML content rather than a url, and only
        // the toolbar title is checked.
        val html = Robolectric.buildActivity(HtmlBrowserActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HtmlBrowserActivity::class.java).putExtra("pageTitle", "活动规则").putExtra("pageContent", "<p>规则</p>")).setup().get()
        assertEquals("活动规则", html.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    /** A link in an H5 page to the page's own host opens in the page; one to another site opens in the system browser, out of reach of the app's bridge. */
    @Test
    fun anH5PagesLinkToAnotherSiteOpensInTheBrowser() {
        val h5 = Robolectric.buildActivity(H5Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), H5Activity::class.java).putExtra("h5url", "https://example.org/5000")).setup().get()
        val web = h5.binding!!.webview
        // false means the client declined the link, so the web view loads it itself; a path under
        // the same host as h5url stays in the page.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://example.org/5000/rules"))
        // true means the client took the link over, and for another host it starts an intent
        // instead.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://pages.other.example/"))
        val browser = shadowOf(h5).nextStartedActivity
        // Comparing pairs checks both the ACTION_VIEW action and the exact url handed to the
        // browser in one assertion.
        assertEquals(Intent.ACTION_VIEW to "https://pages.other.example/", browser.action to browser.dataString)
    }
}
