/*
 * Plays a speed-reading PK match from start to finish under Robolectric, with MMKV shadowed and
 * AppServer as the server. openCompetitions routes through RouteSkipPageHelper with signId 1026,
 * builds SpeedReadActivity from the started intent, passes its guide and switches to the 竞赛 tab.
 * The first test joins the first competition, waits for MatchOpponentFragment to show the opponent
 * and lets the countdown run until the match levels are fetched. It then builds
 * FastReadGameActivity, taps 1 to 9, and checks the level report, the final report, the saved
 * training record and the score dialog. The second test cancels while matching and expects the
 * competition list back.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.CompetitionListFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.MatchOpponentFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.game.ui.FastReadGameActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.CustomGridView
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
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

/** PK: a user joins a competition from the list, meets the opponent, plays the round and the match report is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class CompetitionPkTest {
    @get:Rule val app = AppServer()

    /** Speed reading as Home's menu row (route 1026, a user who has the service) opens it, on its competition tab. */
    private fun openCompetitions(): SpeedReadActivity {
        val context = RuntimeEnvironment.getApplication()
        // RouteSkipPageHelper only starts an activity on the context; the test builds that
        // activity itself from the recorded intent.
        RouteSkipPageHelper.skip(context, ModelElementData(signId = "1026", markId = """{"type":1}"""))
        val home = Robolectric.buildActivity(SpeedReadActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        home.passTheGuide()
        home.binding.miTab.tapText("竞赛")
        return home
    }

    @Test
    fun aJoinedCompetitionIsPlayedAgainstTheOpponentAndItsReportSaved() {
        val home = openCompetitions()
        val competition = home.readingCompetitionFragment
        // list() is looked up on every call, since the competition tab's child fragments change as
        // it loads.
        fun list() = competition.childFragmentManager.fragments.filterIsInstance<CompetitionListFragment>().singleOrNull()
        idleUntil { list()?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        val join = list()!!.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_participate)
        // The join control must be visible, not only present, before it is tapped.
        assertTrue(join.isShown)
        join.tap()

        // A non-empty opponent title means the check request has been answered and bound, not only
        // that the fragment exists.
        idleUntil { competition.childFragmentManager.fragments.any { it is MatchOpponentFragment && it.binding.tvRightTitle.text.isNotEmpty() } }
        val opponent = competition.childFragmentManager.fragments.filterIsInstance<MatchOpponentFragment>().single()
        // Joining sends exactly one competition/check request, for competition c1.
        assertTrue(app.sent("competition/check").single().contains("id=c1"))
        assertEquals("小红", opponent.binding.tvRightTitle.text.toString())
        assertEquals("上海市", opponent.binding.tvRightCamp.text.toString())

        idleWhileTimePasses { app.sent("match/level/c1").isNotEmpty() } // the countdown, then the match's levels
        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in started on
        // the round where it is non-null.
        idleUntil { shadowOf(home).nextStartedActivity?.also { started = it } != null }
        assertEquals(FastReadGameActivity::class.java.name, started!!.component!!.className)
        val game = Robolectric.buildActivity(FastReadGameActivity::class.java, started).setup().get()
        idleWhileTimePasses { game.findViewById<CustomGridView>(R.id.custom_grid_view)?.childCount == 9 } // the round's wait
        val grid = game.findViewById<CustomGridView>(R.id.custom_grid_view)
        // Each number is found by its text and tapped in ascending order, so the test does not
        // depend on where the grid places it.
        for (n in 1..9) (0 until grid.childCount).map { grid.getChildAt(it) as TextView }.first { it.text.toString() == "$n" }.tap()

        // The result dialog appears after the last number; by then exactly one level report must
        // have been sent, for level p1.
        idleUntil { shownDialogWith(R.id.tv_confirm) != null }
        assertTrue(app.sent("match/level/report").single().contains("\"trainingLevelId\":\"p1\""))
        // Confirming leads to the final report and the saved training record; the test waits for
        // the record and then checks both.
        shownDialogWith(R.id.tv_confirm)!!.findViewById<View>(R.id.tv_confirm).tap()
        idleUntil { app.sent("saveUserTrainingRecordAllData").isNotEmpty() }
        assertTrue(app.sent("match/level/final/report").single().contains("\"matchId\":\"c1\""))
        assertTrue(app.sent("saveUserTrainingRecordAllData").single().contains("\"myScore\":100"))
        // A dialog with tv_confirm is looked up again until its tv_score reads 100, the score that
        // was saved; its title comes from the base module's R.
        idleUntil { shownDialogWith(R.id.tv_confirm)?.findViewById<TextView>(R.id.tv_score)?.text?.toString() == "100" }
        assertEquals("完成全部题目", shownDialogWith(R.id.tv_confirm)!!.findViewById<TextView>(com.raldezo.base.R.id.tv_title).text.toString())
    }

    @Test
    fun cancelWhileMatchingReturnsToTheCompetitions() {
        val home = openCompetitions()
        val competition = home.readingCompetitionFragment
        // This is the same wait for the first list row as in the first test.
        idleUntil { competition.childFragmentManager.fragments.filterIsInstance<CompetitionListFragment>().singleOrNull()
            ?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        competition.childFragmentManager.fragments.filterIsInstance<CompetitionListFragment>().single().binding.recyclerView
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_participate).tap()
        idleUntil { competition.childFragmentManager.fragments.any { it is MatchOpponentFragment } }
        // tvAction must be visible on the matching screen before it is tapped to cancel.
        val cancel = competition.childFragmentManager.fragments.filterIsInstance<MatchOpponentFragment>().single().binding.tvAction
        assertTrue(cancel.isShown)
        cancel.tap()
        idleUntil { competition.childFragmentManager.fragments.any { it is CompetitionListFragment } }
        // Cancelling must remove the matching fragment, not only bring the list back.
        assertTrue(competition.childFragmentManager.fragments.none { it is MatchOpponentFragment })
    }
}
