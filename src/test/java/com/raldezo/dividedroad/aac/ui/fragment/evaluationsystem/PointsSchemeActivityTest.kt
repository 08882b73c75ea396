/*
 * Both tests start from a TestingReportActivity for grade 5, level 3 and book 1, and wait for its
 * report name before tapping anything. One test follows tv_bt into PointsSchemeActivity, checks
 * the findCheckaddscore request and the shown plan, and opens a recommended video. The other
 * follows back_button into the report history and reopens a past report. Each next screen is built
 * from the intent the previous screen started.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SingleVideoPlaybackActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.withText
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.tap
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

/** From an assessment report: its score-improvement plan with the videos it recommends, and the history of reports. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PointsSchemeActivityTest {
    @get:Rule val app = AppServer()

    /**
     * Returns once report_name_text is non-empty, meaning the report's answer has been shown.
     * Buttons tapped next therefore act on a loaded report.
     */
    private fun openTheReport(): TestingReportActivity {
        val report = Robolectric.buildActivity(TestingReportActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TestingReportActivity::class.java)
                .putExtra("grade", "5").putExtra("level", "3").putExtra("book", "1")
                .putExtra("HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP", false)).setup().get()
        idleUntil { report.findViewById<TextView>(R.id.report_name_text).text.isNotEmpty() }
        return report
    }

    @Test
    fun theReportsPlanShowsTheStageAndItsVideosOpen() {
        val report = openTheReport()
        report.findViewById<View>(R.id.tv_bt).tap()
        val plan = Robolectric.buildActivity(PointsSchemeActivity::class.java, shadowOf(report).nextStartedActivity).setup().get()
        val list = plan.findViewById<RecyclerView>(R.id.rv)
        // Waits until row 2 has a view holder, so the plan's rows are bound before the rate text
        // and row 1 are used.
        idleUntil { list.findViewHolderForAdapterPosition(2) != null }
        // first() is used because only the first findCheckaddscore request has to carry the three
        // ids the plan was opened with.
        assertTrue(app.sent("fzdCheckReport/findCheckaddscore").first().contains("gradeId=5&levelId=3&volumeId=1"))
        // withText returns the list view showing 50.0%, or null. A null fails the equality check
        // rather than throwing.
        assertEquals("50.0%", list.withText("50.0%")?.text?.toString())
        assertTrue(plan.findViewById<TextView>(R.id.tv_target_title).isShownWithWord("重新测评"))
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val video = shadowOf(plan).nextStartedActivity
        assertEquals(SingleVideoPlaybackActivity::class.java.name, video.component!!.className)
        // Row 1 of the plan must start SingleVideoPlaybackActivity with the videoId vod301.
        assertEquals("vod301", video.getStringExtra("videoId"))
    }

    @Test
    fun theHistoryListsThePastReportsAndOneOpensAgain() {
        val report = openTheReport()
        // On this report, back_button starts HistoryEvaluationSystemRecordingActivity, and the
        // next line builds that screen from the started intent.
        report.findViewById<View>(R.id.back_button).tap()
        val history = Robolectric.buildActivity(HistoryEvaluationSystemRecordingActivity::class.java, shadowOf(report).nextStartedActivity).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val again = shadowOf(history).nextStartedActivity
        assertEquals(TestingReportActivity::class.java.name, again.component!!.className)
        // The reopened report is level 2 while grade and book stay 5 and 1, so the extras come
        // from the tapped past report.
        assertEquals("2", again.getStringExtra("level"))
        assertEquals("5", again.getStringExtra("grade"))
        assertEquals("1", again.getStringExtra("book"))
    }
}
