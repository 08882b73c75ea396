/*
 * Each test reaches speed reading's "my" page the way a user would. A route helper starts an
 * intent, that intent builds SpeedReadActivity, the guide is stepped through and the "my" tab is
 * tapped. openMyPage stores the activity in home, so tap and every check after it need openMyPage
 * to run first. The screens the page opens are built from the intents it started. Their lists and
 * requests are then checked against the AppServer rule, which records each request body by path
 * and can be told what to answer for a path.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.TrainingRecordAdapter
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownCount
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import com.raldezo.dividedroad.testing.shownPopup
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.SelectTimeDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A first-time user goes through speed reading's guide once it shows: 下一步 on each step, 我知道了 on the last. */
internal fun SpeedReadActivity.passTheGuide() {
    // Flattens a view tree depth first: each child is listed, followed by all its descendants. A
    // mask nested anywhere under the decor view is therefore found.
    fun ViewGroup.all(): List<View> = (0 until childCount).map { getChildAt(it) }.flatMap { listOf(it) + ((it as? ViewGroup)?.all() ?: emptyList()) }
    // The mask is matched by its simple class name, not by a type check. When several are present,
    // the last one in tree order is taken; the result is null when none is present.
    fun step() = (window.decorView as ViewGroup).all().lastOrNull { it.javaClass.simpleName == "HighlightMaskView" } as ViewGroup?
    idleUntil { step() != null }
    // Taps at most ten times. Once the last step is gone, step() is null and the remaining rounds
    // do nothing. first throws if a shown step holds neither of the two buttons.
    repeat(10) {
        step()?.all()?.first { it is TextView && it.text.toString() in listOf("下一步", "我知道了") }?.tap()
    }
}

/** The "my" page of speed reading: training records, learning results, personality and the crystal top-up each open, and the records and results show; the results are picked by day or month and back closes them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ReadingMyFragmentTest {
    /**
     * The rule is a field, so JUnit gives each test its own instance, with its own recorded
     * requests and served answers.
     */
    @get:Rule val app = AppServer()

    /**
     * Only openMyPage sets this. tap reads it, so calling tap before openMyPage throws an
     * uninitialized-property error.
     */
    private lateinit var home: SpeedReadActivity

    /** Speed reading as Home's menu row (route 1026, a user who has the service) opens it, on its "my" tab. */
    private fun openMyPage(): ReadingMyFragmentTest {
        val context = RuntimeEnvironment.getApplication()
        // The helper starts an activity instead of returning one. The intent it started is taken
        // from the application's shadow and built by hand below.
        RouteSkipPageHelper.skip(context, ModelElementData(signId = "1026", markId = """{"type":1}"""))
        home = Robolectric.buildActivity(SpeedReadActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        home.passTheGuide()
        home.binding.miTab.tapText("我的")
        // The filled user id is the sign that the page's data is bound. Tests only tap entries
        // once it is there.
        idleUntil { home.readingMyFragment.binding.tvUserId.text.isNotEmpty() }
        return this
    }

    /** Taps the "my" page's view [id] as the user does; answers the screen it starts. */
    private fun tap(id: Int): Intent {
        val view = home.readingMyFragment.binding.root.findViewById<View>(id)
        // A hidden or disabled entry fails here, instead of producing a tap that does nothing and
        // no started intent.
        assertTrue(view.isShown && view.isEnabled)
        view.tap()
        // Robolectric's nextStartedActivity removes the intent it returns. Each call therefore
        // gives only what this tap started, not an earlier screen's intent.
        return shadowOf(home).nextStartedActivity
    }

    /**
     * Gives the title of the row bound at position, or null while rowAt has no row there. The
     * waits below poll on that null.
     */
    private fun RecyclerView.titleAt(position: Int): String? =
        rowAt(position)?.findViewById<TextView>(R.id.tv_title)?.text?.toString()

    @Test
    fun theTrainingRecordsBackIconClosesThem() {
        // The records screen is built from the intent the "my" page started, so any extras the
        // page adds reach it as they would in the app.
        val records = Robolectric.buildActivity(TrainingRecordActivity::class.java, openMyPage().tap(R.id.tv_record_check)).setup().get()
        records.findViewById<View>(R.id.iv_back).tap()
        assertTrue(records.isFinishing)
    }

    @Test
    fun theTrainingRecordsOpenWithTheUsersRecords() {
        val records = Robolectric.buildActivity(TrainingRecordActivity::class.java, openMyPage().tap(R.id.tv_record_check)).setup().get()
        idleWhileTimePasses { records.binding.rvContent.titleAt(0) != null } // the list refreshes as it opens
        assertEquals("舒尔特方格", records.binding.rvContent.titleAt(0))
        // Compares the adapter's whole data rather than the rows laid out, so both records count
        // even if one is off screen.
        assertEquals(listOf("舒尔特方格", "数字闪现"), (records.binding.rvContent.adapter as TrainingRecordAdapter).data.map { it.title })
        // single() also checks that the list was loaded exactly once on opening. The first page is
        // sent as the string "1" in the JSON body.
        assertTrue(app.sent("speedread/my/trainingRecord").single().contains("\"page\":\"1\""))
    }

    @Test
    fun noTrainingRecordsYetSaySo() {
        // Served before the screen is built, so its first load comes back with an empty array.
        app.server.serve("/boot-app/api/v2/app/speedread/my/trainingRecord", "[]")
        val records = Robolectric.buildActivity(TrainingRecordActivity::class.java, openMyPage().tap(R.id.tv_record_check)).setup().get()
        // the list refreshes as it opens, and the answer holds no record
        idleWhileTimePasses { app.sent("speedread/my/trainingRecord").isNotEmpty() && records.binding.refreshLayout.state == RefreshState.None }
        // Exactly one empty-state row is expected in the list.
        assertEquals(1, records.binding.rvContent.shownCount("暂无记录"))
    }

    @Test
    fun theLearningResultsOpenWithTheUsersResults() {
        val results = Robolectric.buildActivity(LearningResultActivity::class.java, openMyPage().tap(R.id.tv_result_details)).setup().get()
        idleWhileTimePasses { results.binding.rvContent.titleAt(0) != null }
        assertEquals("舒尔特方格第3关", results.binding.rvContent.titleAt(0))
        // The chart is checked apart from the list, with its own wait until it holds two entries.
        idleUntil { results.binding.histogramChart.chartList.size == 2 }
        assertEquals(2, results.binding.histogramChart.chartList.size)
        results.findViewById<View>(R.id.iv_back).tap()
        assertTrue(results.isFinishing)
    }

    @Test
    fun theLearningResultsShowTheMonthsPicked() {
        val results = Robolectric.buildActivity(LearningResultActivity::class.java, openMyPage().tap(R.id.tv_result_details)).setup().get()
        results.findViewById<View>(R.id.ll_time).tap()
        // The time popup is looked up by its type among the shown popups. Tapping its tv_year view
        // should ask for the month list and make the label read 月.
        shownPopup<SelectTimeDialog>()!!.findViewById<View>(R.id.tv_year).tap()
        assertTrue(idleUntil { app.sent("speedreadUser/getRecordMonthList").isNotEmpty() })
        assertEquals("月", results.binding.tvTime.text.toString())
    }

    @Test
    fun personalityAndTheCrystalTopUpOpen() {
        openMyPage()
        // Each call to tap reads only the intent that its own tap started, so the two checks
        // cannot see each other's screen. Neither screen is built.
        assertEquals(PersonalityIntroductionActivity::class.java.name, tap(R.id.tv_personality).component!!.className)
        assertEquals(TopUpActivity::class.java.name, tap(R.id.ll_crystal).component!!.className)
    }
}
