/*
 * Opens the plan for grade 5, level 3 and book 1, then follows its history button into
 * HistoryImproveScoreRecordingActivity. The first row's level label only shows a toast. The second
 * row reopens PointsSchemeActivity with that past plan's grade, level and book. Next the grade,
 * book and level are saved in PreferenceUtil, and confirming the filter dialog must send one more
 * findHistoryAddscore request with those ids. The checks read views, the next started intent and
 * the requests the AppServer rule recorded.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Item
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.utils.PreferenceUtil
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
import org.robolectric.shadows.ShadowToast

/** The score-improvement history, opened from a plan: past plans reopen, a retest waits for the videos, and a chosen level filters the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HistoryImproveScoreRecordingActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun pastPlansReopenAndTheChosenLevelFiltersThem() {
        val plan = Robolectric.buildActivity(PointsSchemeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PointsSchemeActivity::class.java)
                .putExtra("book", "1").putExtra("grade", "5").putExtra("level", "3")).setup().get()
        plan.findViewById<View>(R.id.iv_history_report).tap()
        // This answer is served before the history screen is built, so any selectGradeLevel
        // request the screen makes from then on gets an empty list.
        app.server.serve("/boot-app/api/v2/app/fzdCheckReport/selectGradeLevel", "[]")
        // The history screen is built from the exact intent the plan's button started, extras
        // included.
        val history = Robolectric.buildActivity(HistoryImproveScoreRecordingActivity::class.java, shadowOf(plan).nextStartedActivity).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until row 1 is laid out, so both rows used below have view holders.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_leve).tap()
        assertEquals("观看完知识点视频可重新测评", ShadowToast.getTextOfLatestToast())
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val again = shadowOf(history).nextStartedActivity
        assertEquals(PointsSchemeActivity::class.java.name, again.component!!.className)
        // The past plan in row 1 has level 2, unlike the level 3 the plan was opened with. The
        // extras must therefore come from the row and not from the opening intent.
        assertEquals(listOf("5", "2", "1"), listOf("grade", "level", "book").map { again.getStringExtra(it) })

        // the choice the level picker saves, confirmed in the picker the filter opens
        PreferenceUtil.putObject("evaluation_grade", Item().apply { id = "5"; name = "五年级" })
        PreferenceUtil.putObject("evaluation_book", Item().apply { id = "1"; name = "上册" })
        PreferenceUtil.putObject("evaluation_level", Item().apply { id = "3"; name = "3" })
        // the filter opens once the grade list it offers has come; a tap before only asks for it again
        idleUntil { history.difficultyViewModel.model?.newSelectAreaResponse?.value != null }
        history.findViewById<View>(R.id.iv_history_report).tap()
        // shownDialogWith finds the shown dialog that holds tv_ok. Tapping the button before it
        // has a click listener would do nothing, hence the wait on the next line.
        val ok = shownDialogWith(R.id.tv_ok)!!.findViewById<View>(R.id.tv_ok)
        idleUntil { ok.hasOnClickListeners() }
        ok.tap()
        // The first wait ends when any request carries gradeId=5. The last request must then carry
        // all three saved ids: grade 5, level 3 and volume 1.
        idleUntil { app.sent("findHistoryAddscore").any { it.contains("gradeId=5") } }
        assertTrue(app.sent("findHistoryAddscore").last().contains("gradeId=5&levelId=3&volumeId=1"))
    }
}
