/*
 * Exercises the textbook-synced course page HomeSyncCourseActivity against the stubbed AppServer.
 * Most tests start from openSyncCourses, which starts the page through a static starter on the
 * application context, builds it from the queued intent, waits until the AllCourseFragment list
 * has bound position 1, and then taps the first-visit guides away with passTheGuide. The
 * membership state lives in LoginUtil's login model and in the userInfo preference, and tests set
 * these before opening the page. Checks read request bodies through app.sent or
 * app.server.requests, and toasts through ShowToastText.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MineVipInfo
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.mvvm.ui.home.GradeVolumeFragment
import com.raldezo.dividedroad.mvvm.ui.home.LocationFragment
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.AKeyDistributionDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.CoverExplainDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.EqualDistributionDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.ExchangeCourseDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.FullScreenImageDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.OperatingPasswordDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.AllCourseFragment
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.MiddleMinorFragment
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.MiddleMinorMainFragment
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownCount
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import com.raldezo.dividedroad.wiget.GradeLocationDialog
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.shownPopup
import com.raldezo.dividedroad.testing.viewOf
import com.raldezo.dividedroad.utils.LoginUtil
import com.raldezo.dividedroad.utils.PreferenceUtil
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Textbook-synced courses: the list of appIndex/recommendCourseList, a sample chapter panel and adding to learning by membership level. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class HomeSyncCourseActivityTest {
    /**
     * Serves the stubbed answers and records the requests for every test in this class.
     */
    @get:Rule
    val app = AppServer()

    /**
     * Returns the list of the only AllCourseFragment. single() fails if the page holds none or
     * several, and binding!! fails before the fragment has a view.
     */
    private fun courses(activity: HomeSyncCourseActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<AllCourseFragment>().single().binding!!.rcvAllCourse

    /**
     * Opens the synced courses as the Home menu entry 1020 does (or as [opener] starts them) and waits for the course rows;
     * with [passGuides], the user taps the first visit's guides away.
     */
    private fun openSyncCourses(passGuides: Boolean = true, opener: (Context) -> Unit = { HomeSyncCourseActivity.startPage(it) }): HomeSyncCourseActivity {
        // opener only starts an intent on the given context, and the next line takes that intent
        // from the application's queue.
        opener(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(HomeSyncCourseActivity::class.java, intent).setup().get()
        // Bound position 1 means at least two course rows are laid out. The wait is bounded by
        // 5000.
        idleWhileTimePasses(5000) { courses(activity).findViewHolderForAdapterPosition(1) != null }
        // Leaving passGuides false keeps the guides showing, which the first-visit tests need.
        if (passGuides) passTheGuide(activity)
        return activity
    }

    /**
     * The list's pull-down closes; a member's first visit shows the membership guide picture, which the user taps through,
     * and a first visit the guide to 自由组课 over the page, which the user taps away (我知道了).
     */
    private fun passTheGuide(activity: HomeSyncCourseActivity) {
        // Lets time pass so the pull-down can end and any guide can appear before the taps below.
        idleWhileTimePasses(1000)
        // Both taps use ?. calls, so they do nothing when the guide picture or the 自由组课 guide is
        // not shown, and later visits pass straight through.
        shownPopup<FullScreenImageDialog>()?.findViewById<View>(R.id.iv_bg)?.tap()
        activity.window.decorView.findViewById<View>(R.id.tv_guide_next)?.tap()
    }

    /** The dialog of type [T] showing on top, once it shows. */
    private inline fun <reified T : Dialog> shown(): T? {
        // Waits up to 3000 for a showing dialog of type T. If none comes, lastOrNull returns null
        // and the callers' !! fail.
        idleUntil(3000) { ShadowDialog.getShownDialogs().any { it is T && it.isShowing } }
        // ShadowDialog keeps dialogs that were shown earlier, so lastOrNull picks the most recent
        // one that is still showing.
        return ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }
    }

    private fun select(activity: HomeSyncCourseActivity, position: Int) {
        // Selects the row by tapping its check box. The row must already be bound, or the !!
        // fails.
        courses(activity).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_check_box).tap()
        // Idles the main looper so the selection's posted work lands before the next tap.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun aVipUserFromHomeSelectsASyncedCourseTriesItAndAddsItToLearning() {
        // Stubs the user details Home asks for. The wait below goes on until the login model
        // reports whetherIsVip.
        app.server.serve("/boot-app/api/v2/app/fzdUser/findUserDetailById", """{"id": "user-1", "whetherIsAgent": 2, "userLevel": 2, "havePassword": 1}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = home.mHomeFragmentNew.binding!!.includeBannerMenu.rvMenuPaid
        idleWhileTimePasses(5000) { menu.findViewHolderForAdapterPosition(0) != null && LoginUtil.getLoginModel().whetherIsVip }
        // Tapping the first paid-menu row starts the course page from Home itself.
        menu.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // Home started the page, so the intent comes from Home's shadow and not from the
        // application's, unlike in openSyncCourses.
        val intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(HomeSyncCourseActivity::class.java, intent).setup().get()
        idleWhileTimePasses(5000) { courses(activity).findViewHolderForAdapterPosition(1) != null }
        passTheGuide(activity)
        assertEquals("同步课程", activity.binding.toolbarTitle.text.toString())
        assertEquals(2, courses(activity).adapter!!.itemCount)

        activity.findViewById<View>(R.id.tv_add_to_learn_2).tap()
        // Adding with nothing selected must raise the not-selected toast.
        assertTrue(ShowToastText.startsWith("您还未选择要学习的课程"))
        select(activity, 0)
        // tv_experience_6 opens the sample chapter panel in AllCourseFragment's fl_taste_course
        // container.
        activity.findViewById<View>(R.id.tv_experience_6).tap()
        shadowOf(getMainLooper()).idle()
        val all = activity.supportFragmentManager.fragments.filterIsInstance<AllCourseFragment>().single()
        assertTrue(all.childFragmentManager.findFragmentById(R.id.fl_taste_course) != null)

        activity.findViewById<View>(R.id.tv_add_to_learn_2).tap()
        // The add tap is repeated now that course 0 is selected.
        idleWhileTimePasses(3000) { app.sent("saveSuperVipUserCourse").isNotEmpty() }
        // The add-to-learning test below filters on fzdUserCourse/save and then finds
        // saveSuperVipUserCourse in the matches. So this count of 1 means the one save sent is
        // that call.
        assertEquals(1, app.sent("fzdUserCourse/save").size)
        assertTrue(app.sent("saveSuperVipUserCourse").single().contains("\"courseId\":\"c-math-3\""))
        // This VIP user sends userType 2. The next test checks userType 3 and 7 for other levels.
        assertTrue(app.sent("saveSuperVipUserCourse").single().contains("\"userType\":2"))
    }

    @Test
    fun theAddToLearningCallFollowsTheMembershipLevel() {
        // addAs changes the same login model object in place for each round, so every flag is
        // reset before the next level is applied.
        val user = LoginUtil.getLoginModel()
        /** Resets the level, applies [level], selects the first course and taps the visible add button; answers what was sent. */
        fun addAs(level: () -> Unit): List<String> {
            user.whetherIsVip = false; user.whetherIsSVIP = false; user.whetherIsAgent = false; user.userLevel = 0
            level()
            val activity = openSyncCourses()
            select(activity, 0)
            // Requests are counted before the tap, so only this round's requests are read.
            val sentBefore = app.server.requests.size
            // Taps whichever of the two add buttons is shown for this level.
            listOf(R.id.tv_add_to_learn_1, R.id.tv_add_to_learn_2).map { activity.findViewById<View>(it) }.filter { it.isShown }.forEach { it.tap() }
            // A round that sends no save just runs out the 1500 wait and returns an empty list.
            idleWhileTimePasses(1500) { app.server.requests.drop(sentBefore).any { it.contains("fzdUserCourse/save") } }
            return app.server.requests.drop(sentBefore).filter { it.contains("fzdUserCourse/save") }
        }
        // An SVIP user and a userLevel of 9 each send saveSuperVipUserCourse with userType 3.
        assertTrue(addAs { user.whetherIsSVIP = true }.single().let { it.contains("saveSuperVipUserCourse") && it.contains("\"userType\":3") })
        assertTrue(addAs { user.userLevel = 9 }.single().let { it.contains("saveSuperVipUserCourse") && it.contains("\"userType\":3") })
        // With a stored vipType of 12, userLevel 10 sends userType 7. Once the stored user is
        // empty, the same level sends nothing.
        PreferenceUtil.putObject("userInfo", UserResponse().apply { vipInfo = MineVipInfo().apply { vipType = 12 } })
        assertTrue(addAs { user.userLevel = 10 }.single().let { it.contains("saveSuperVipUserCourse") && it.contains("\"userType\":7") })
        // An agent sends saveAgentUserCourse carrying the course id.
        assertTrue(addAs { user.whetherIsAgent = true }.single().let { it.contains("saveAgentUserCourse") && it.contains("c-math-3") })
        PreferenceUtil.putObject("userInfo", UserResponse())
        assertEquals(emptyList<String>(), addAs { user.userLevel = 10 })
        // With no flag or level set, nothing is sent.
        assertEquals(emptyList<String>(), addAs { })
    }

    @Test
    fun aGradeVolumeAndRegionPickedInTheDialogSetTheLabelsAndReloadTheCourses() {
        // Stubs one province with one city. That city's cityId 4401 is what the reload is checked
        // for.
        app.server.serve("/boot-app/api/v2/app/fzdBsProvince/findAllRegion",
            """[{"provinceName": "广东省", "fzdBsCityVOList": [{"cityId": 4401, "cityCode": "440100", "cityName": "广州市"}]}]""")
        val activity = openSyncCourses()
        val gradeTab = activity.findViewById<View>(R.id.ll_tab)
        assertTrue(gradeTab.isShown)
        gradeTab.tap()
        shadowOf(getMainLooper()).idle()
        // The dialog holds the grade/volume page and the region page as child fragments, and both
        // views are taken up front.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GradeLocationDialog>().single()
        val grades = dialog.childFragmentManager.fragments.filterIsInstance<GradeVolumeFragment>().single().requireView()
        val regions = dialog.childFragmentManager.fragments.filterIsInstance<LocationFragment>().single().requireView()
        /** Taps the first row of [list] on [page], or the view [inRow] inside it. */
        fun tapFirst(page: View, list: Int, inRow: Int? = null) {
            val rows = page.findViewById<RecyclerView>(list)
            idleWhileTimePasses(3000) { rows.findViewHolderForAdapterPosition(0) != null }
            val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
            (if (inRow == null) row else row.findViewById<View>(inRow)).tap()
            shadowOf(getMainLooper()).idle()
        }
        tapFirst(grades, R.id.grade_list)
        tapFirst(grades, R.id.rv_volume)
        grades.findViewById<View>(R.id.tv_confirm).tap()
        idleWhileTimePasses(1000) // the dialog slides on to the regions
        tapFirst(regions, R.id.rv_province, R.id.tv_province)
        tapFirst(regions, R.id.rv_city, R.id.tv_city)
        val confirm = regions.findViewById<View>(R.id.tv_confirm)
        // The region confirm must be shown and enabled once a province and a city are picked.
        assertTrue(confirm.isShown && confirm.isEnabled)
        confirm.tap()
        // The stub gives cityId as the number 4401, and the request is checked for the string
        // "4401".
        idleWhileTimePasses(3000) { app.sent("recommendCourseList").any { it.contains("\"cityId\":\"4401\"") } }
        // The first grade and volume rows give the label 三年级上册 and are sent as gradeId g3 and
        // volumeId v1.
        assertEquals("三年级上册", activity.binding.tvGrade.text.toString())
        assertEquals("广州市", activity.binding.tvCity.text.toString())
        val sent = app.sent("recommendCourseList").last()
        assertTrue(sent, sent.contains("\"gradeId\":\"g3\"") && sent.contains("\"volumeId\":\"v1\"") && sent.contains("\"cityId\":\"4401\""))
    }

    @Test
    fun theSearchButtonSearchesTheCoursesForTheTypedWords() {
        val activity = openSyncCourses()
        val searchIcon = activity.findViewById<View>(R.id.iv_search)
        assertTrue(searchIcon.isShown)
        searchIcon.tap()
        // The search page is started from the course page, so its intent is read from the
        // activity's shadow.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SyncSearchActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(SyncSearchActivity::class.java, intent).setup().get()
        search.binding.edSearch.setText("数学")
        val button = search.findViewById<View>(R.id.tv_search)
        assertTrue(button.isShown && button.isEnabled)
        val field = Rect().also { search.binding.edSearch.getGlobalVisibleRect(it) }
        // The button's on-screen rectangle must not overlap the field's rectangle.
        assertTrue(Rect().let { button.getGlobalVisibleRect(it) && !Rect.intersects(it, field) })
        button.tap()
        idleWhileTimePasses(5000) { app.sent("recommendCourseList/search").isNotEmpty() }
        // The typed words are sent as courseTitle.
        assertTrue(app.sent("recommendCourseList/search").any { it.contains("\"courseTitle\":\"数学\"") })
    }

    @Test
    fun aChosenCourseTakesTheOldOnesPlaceOnceTheExchangeCardIsConfirmed() {
        // as the course screen's 更换课程 opens the course bags (ChangeCourseTypeActivity)
        val activity = openSyncCourses { HomeSyncCourseActivity.startReplacePage(it, CoursePageType.SYNC_ALL_SUBJECT, "77", "199.0") }
        // startReplacePage, given course 77 and a price, titles the page 更换课程.
        assertEquals("更换课程", activity.binding.toolbarTitle.text.toString())
        select(activity, 0)
        activity.findViewById<View>(R.id.tv_exchange_course).tap()
        val card = shown<ExchangeCourseDialog>()!!
        // The card names the selected course.
        assertEquals("《三年级数学同步课》吗？", card.findViewById<TextView>(R.id.tv_info2).text.toString())
        card.findViewById<View>(R.id.tv_confirm).tap()
        assertFalse(card.isShowing)
        idleWhileTimePasses(3000) { app.sent("coursePack/changedCourse").isNotEmpty() }
        val sent = app.sent("coursePack/changedCourse").single()
        // The old course 77 is sent as fromCourseId, and the selected c-math-3 as toCourseId.
        assertTrue(sent, sent.contains("\"fromCourseId\":\"77\"") && sent.contains("\"toCourseId\":\"c-math-3\""))
        assertEquals("课程更换成功！", ShowToastText)
    }

    @Test
    fun aKeyDistributionExplainsItselfFirstAndWithThreeSubAccountsAsksToShareEquallyThenForThePassword() {
        // Set before opening, so the page sees an SVIP user when it is built.
        LoginUtil.getLoginModel().whetherIsSVIP = true
        val activity = openSyncCourses()
        select(activity, 0)
        val aKey = activity.findViewById<View>(R.id.tv_a_key_distribution_1)
        // The first tap shows only the explanation card.
        aKey.tap()
        val explanation = shown<AKeyDistributionDialog>()!!
        assertTrue(explanation.findViewById<TextView>(R.id.tv_title).let { it.isShown && it.text.toString() == "一键分配说明" })
        explanation.findViewById<View>(R.id.tv_ok).tap()
        assertFalse(explanation.isShowing)

        // Three sub-accounts are stubbed before the second tap, which then offers to share the
        // course equally.
        app.server.serve("/boot-app/api/v2/app/fzdUser/findBySon", """[{"id": "son-1", "nickname": "小明"}, {"id": "son-2", "nickname": "小红"}, {"id": "son-3", "nickname": "小刚"}]""")
        aKey.tap()
        val equal = shown<EqualDistributionDialog>()!!
        equal.findViewById<View>(R.id.tv_confirm).tap()
        assertFalse(equal.isShowing)
        assertTrue(shown<OperatingPasswordDialog>() != null)
    }

    @Test
    fun aMembersFirstVisitShowsTheGuidePictureUntilItIsTappedAway() {
        LoginUtil.getLoginModel().whetherIsSVIP = true
        // With passGuides false, the picture stays up for the test to check.
        openSyncCourses(passGuides = false)
        idleWhileTimePasses(1000)
        val guide = shownPopup<FullScreenImageDialog>()
        assertTrue(guide != null && guide.findViewById<View>(R.id.iv_bg).isShown)
        guide!!.findViewById<View>(R.id.iv_bg).tap()
        assertEquals(null, shownPopup<FullScreenImageDialog>())

        // The second visit must show no picture once the first visit's picture was tapped away.
        openSyncCourses(passGuides = false)
        idleWhileTimePasses(1000)
        assertEquals(null, shownPopup<FullScreenImageDialog>())
    }

    @Test
    fun aDeletedPasswordDigitIsNotSentAndACorrectedOneIsSentInItsPlace() {
        LoginUtil.getLoginModel().whetherIsSVIP = true
        app.server.serve("/boot-app/api/v2/app/fzdUser/findBySon", """[{"id": "son-1", "nickname": "小明"}, {"id": "son-2", "nickname": "小红"}, {"id": "son-3", "nickname": "小刚"}]""")
        val activity = openSyncCourses()
        select(activity, 0)
        val aKey = activity.findViewById<View>(R.id.tv_a_key_distribution_1)
        aKey.tap()
        shown<AKeyDistributionDialog>()!!.findViewById<View>(R.id.tv_ok).tap()
        aKey.tap()
        shown<EqualDistributionDialog>()!!.findViewById<View>(R.id.tv_confirm).tap()
        // Digits land at the cursor of whichever field has focus, so focus decides where each one
        // goes.
        val password = shown<OperatingPasswordDialog>()!!
        /** Types [digit] at the cursor of the field that has the focus, as the keyboard does. */
        fun type(digit: String) {
            val field = password.currentFocus as EditText
            field.text.insert(field.selectionEnd, digit)
            shadowOf(getMainLooper()).idle()
        }
        "123456".forEach { type(it.toString()) }
        val last = password.findViewById<EditText>(R.id.et_content6)
        // A delete key down and up on the sixth field removes its digit, so the confirm below only
        // toasts 请输入密码.
        last.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        last.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        shadowOf(getMainLooper()).idle()
        password.findViewById<View>(R.id.tv_ok).tap()
        assertEquals("请输入密码", ShowToastText)

        // The 6 is typed again. The third field is then tapped and 9 typed, and the test expects
        // 129456 to be sent.
        type("6")
        password.findViewById<View>(R.id.et_content3).tap()
        type("9")
        password.findViewById<View>(R.id.tv_ok).tap()
        idleWhileTimePasses(3000) { app.server.requests.any { it.contains("opeatePassword") } }
        val sent = app.server.requests.filter { it.contains("opeatePassword") }
        // Exactly one request is expected, because the confirm with a digit missing sent none.
        assertEquals(1, sent.size)
        assertTrue(sent.single(), sent.single().contains("\"opeatePassword\":\"129456\""))
    }

    @Test
    fun theCoursesExplanationShowsItsTextUntilConfirmedAndOnlyTheFirstConfirmationIsSent() {
        // Stubs the explanation text by its protocol id. The page shows CoverExplainDialog on a
        // visit whose guides are not passed.
        app.server.serve("/boot-app/api/v2/app/fzdProtocolTypeDetail/selectById/01a440a623c2baedcc31cbe5fa6cc111", "\"课程封面说明：封面仅供参考。\"")
        val activity = openSyncCourses(passGuides = false)
        val explanation = shown<CoverExplainDialog>()!!
        assertTrue(explanation.tv_info.let { it.isShown && it.text.toString() == "课程封面说明：封面仅供参考。" })
        explanation.findViewById<View>(R.id.tv_ok).tap()
        assertFalse(explanation.isShowing)
        idleWhileTimePasses(3000) { app.sent("fzdProtocol/confirm").isNotEmpty() }
        assertTrue(app.sent("fzdProtocol/confirm").single().contains("\"protocolId\":\"01a440a623c2baedcc31cbe5fa6cc111\""))

        // the title bar's ? shows it again; this time 确定 only closes it
        passTheGuide(activity)
        activity.findViewById<View>(R.id.iv_instructions_question).tap()
        val again = shown<CoverExplainDialog>()!!
        again.findViewById<View>(R.id.tv_ok).tap()
        assertFalse(again.isShowing)
        // awaitAnswers lets any second confirm reach the server before the count is checked.
        app.awaitAnswers()
        assertEquals(1, app.sent("fzdProtocol/confirm").size)
    }

    @Test
    fun theJuniorMinorTabListsItsSubjectsAndEachSubjectsOwnCourses() {
        val activity = openSyncCourses()
        activity.binding.mgcindVideos.tapText("初中副科")
        val minor = activity.supportFragmentManager.fragments.filterIsInstance<MiddleMinorMainFragment>().single()
        // Finds a subject's list by its viewModel.sortId. It is null until that subject's page is
        // attached.
        fun courses(subject: String) = minor.childFragmentManager.fragments.filterIsInstance<MiddleMinorFragment>()
            .firstOrNull { it.viewModel.sortId == subject }?.binding?.rcvAllCourse
        fun firstTitle(subject: String) = courses(subject)?.rowAt(0)?.findViewById<TextView>(R.id.tv_course_title)?.text?.toString()
        idleWhileTimePasses(5000) { firstTitle("s-bio") != null }
        minor.binding.miTab.tapText("生物")
        // Each subject's tab label is shown exactly once.
        assertEquals(listOf(1, 1), listOf("生物", "地理").map { minor.binding.miTab.shownCount(it) })
        assertEquals(1, courses("s-bio")!!.shownCount("七年级生物同步课"))
        assertEquals(2, courses("s-bio")!!.adapter!!.itemCount)
        minor.binding.miTab.tapText("地理")
        idleWhileTimePasses(3000) { minor.binding.vpContent.currentItem == 1 && firstTitle("s-geo") != null }
        assertEquals("七年级地理同步课", firstTitle("s-geo"))
        // Switching to 地理 loads its courses with subjectId s-geo.
        assertTrue(app.sent("findJuniorMinorSubjectData").any { it.contains("\"subjectId\":\"s-geo\"") })
    }

    @Test
    fun theCoursesOpenAgainOnTheTabTheUserLeft() {
        val activity = openSyncCourses()
        activity.binding.mgcindVideos.tapText("初中副科")
        // The toolbar's ImageButton is tapped as the back button.
        viewOf(activity.binding.toolbar, ImageButton::class.java)!!.tap()
        assertTrue(activity.isFinishing)
        // The page is opened again on the application context, and it is expected to come back on
        // the minor tab at pager index 2.
        HomeSyncCourseActivity.startPage(RuntimeEnvironment.getApplication())
        val again = Robolectric.buildActivity(HomeSyncCourseActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        fun minorSubjects() = again.supportFragmentManager.fragments.filterIsInstance<MiddleMinorMainFragment>().singleOrNull()?.view
        idleWhileTimePasses(5000) { minorSubjects()?.shownCount("生物") == 1 }
        assertEquals(2, again.binding.vipgVideos.currentItem)
        assertEquals(1, minorSubjects()!!.shownCount("生物"))
    }

    /**
     * Gives the latest toast's text, or an empty string when no toast was shown, so equality
     * checks fail instead of throwing.
     */
    private val ShowToastText get() = ShadowToast.getTextOfLatestToast()?.toString() ?: ""
}
