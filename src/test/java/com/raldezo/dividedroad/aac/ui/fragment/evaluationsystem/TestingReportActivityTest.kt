/*
 * Opens TestingReportActivity for grade 5, level 3 and book 1 and checks what it loads. The
 * findCheckReport request must carry those ids, the name and level texts come from the answer, and
 * tv_details opens UserStarAnswerActivity for report chk801. The mastery groups are laid out and
 * drawn as checked below. The last test first serves a report with empty point lists, then
 * delivers a new intent to the same activity, served by the JSON file, and the good/bad part must
 * show again.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.UserStarAnswerActivity
import com.raldezo.dividedroad.testing.AppServer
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The level assessment's report, as the submit confirmation opens it: the report of the chosen grade, book and level, and its answer details. */
@RunWith(RobolectricTestRunner::class)
class TestingReportActivityTest {
    @get:Rule val app = AppServer()

    /**
     * Builds, creates and resumes a new activity each time, without waiting. Each test must idle
     * until the report has loaded before reading texts.
     */
    private fun openReport() = Robolectric.buildActivity(TestingReportActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TestingReportActivity::class.java)
            .putExtra("grade", "5").putExtra("level", "3").putExtra("book", "1")
            .putExtra("HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP", false)).setup().get()

    @Test
    fun theReportOfTheChosenLevelShowsAndOpensItsAnswers() {
        val activity = openReport()
        val name = activity.findViewById<TextView>(R.id.report_name_text)
        idleUntil { name.text.isNotEmpty() }
        assertEquals("五年级上册三星测评报告", name.text.toString())
        assertEquals("五年级上册三星", activity.findViewById<TextView>(R.id.level_and_gradle_text).text.toString())
        // single() also proves that the report was requested exactly once.
        assertTrue(app.sent("fzdCheckReport/findCheckReport").single().contains("gradeId=5&levelId=3&volumeId=1"))
        activity.findViewById<TextView>(R.id.tv_details).tap()
        val answers = shadowOf(activity).nextStartedActivity
        assertEquals(UserStarAnswerActivity::class.java.name, answers.component!!.className)
        // The answers screen must receive the id of the loaded report, chk801, as "testid".
        assertEquals("chk801", answers.getStringExtra("testid"))
    }

    /** 分数乘法, mastered at 90%, stands under the green 掌握较好 heading, its bar across the row filled green to 90%. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWellMasteredPointShowsItsRateAsAGreenBarUnderItsHeading() {
        val groups = openReport().findViewById<RecyclerView>(R.id.expand_recycleview)
        // Waits for all three group rows, so that rowAt(0) finds a laid-out group with its nested
        // point list.
        idleUntil { groups.adapter?.itemCount == 3 }
        val good = groups.rowAt(0)!!
        val heading = good.findViewById<TextView>(R.id.tv_good)
        assertEquals("掌握较好", heading.text.toString())
        // The heading colour is the same ARGB value that the bar's filled part is checked against
        // below.
        assertEquals(0xFF0CCFC9.toInt(), heading.currentTextColor)
        val point = good.findViewById<RecyclerView>(R.id.expand_recycleview).rowAt(0)!!
        assertEquals("分数乘法", point.findViewById<TextView>(R.id.tv_lore).text.toString())
        val bar = point.findViewById<ProgressBar>(R.id.pg_rate)
        // Index 1 of each on-screen location is the y coordinate, so heading and bar are compared
        // only vertically.
        val (headingAt, barAt) = IntArray(2).also { heading.getLocationOnScreen(it) }[1] to IntArray(2).also { bar.getLocationOnScreen(it) }[1]
        assertTrue("the bar stands under its heading", barAt >= headingAt + heading.height)
        // The bar must span more than three quarters of the list width. For a 1000px list that
        // means more than 750px, using integer division.
        assertTrue("the bar is ${bar.width}px of a ${groups.width}px list", bar.width > groups.width * 3 / 4)
        // Native graphics mode makes this draw produce real pixels, so the colours read below are
        // what the ProgressBar paints.
        val drawn = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
        // At 90% progress, 85% of the way across lies inside the fill and 95% lies past it. On a
        // 400px bar, x=340 must be the green fill and x=380 the grey track, both at mid height.
        assertEquals(0xFF0CCFC9.toInt(), drawn.getPixel(bar.width * 85 / 100, bar.height / 2))
        assertEquals(0xFFEAEAEA.toInt(), drawn.getPixel(bar.width * 95 / 100, bar.height / 2))
    }

    /** A report with no points to list hides the good/bad part; the next report, opened over it, shows that part with its points again. */
    @Test
    fun aReportWithPointsOpenedOverOneWithoutShowsItsGoodAndBadPart() {
        // The first answer served on this path has a name and a stage, but its goodList,
        // strengthenList and badList are all empty.
        val path = "/boot-app/api/v2/app/fzdCheckReport/findCheckReport"
        app.server.serve(path, """{"id": "chk800", "reportName": "五年级上册二星测评报告", "checkResult": "一般",
            "stageList": [{"stageName": "一般", "stageMin": 0, "stageMax": 59, "stageDetail": "基础知识需要巩固"}],
            "goodList": [], "strengthenList": [], "badList": []}""")
        // Builds a report intent for grade 5 and book 1 with the given level. Unlike openReport,
        // it sets no jump flag.
        fun report(level: String) = Intent(RuntimeEnvironment.getApplication(), TestingReportActivity::class.java)
            .putExtra("grade", "5").putExtra("level", level).putExtra("book", "1")
        val controller = Robolectric.buildActivity(TestingReportActivity::class.java, report("2")).setup()
        val activity = controller.get()
        val part = activity.findViewById<View>(R.id.cl_good_bad_root)
        val name = activity.findViewById<TextView>(R.id.report_name_text)
        idleUntil { name.text.isNotEmpty() }
        // With every point list empty, the good/bad part is GONE.
        assertEquals(View.GONE, part.visibility)
        // Before the new intent, the path is served the JSON file kept at stubs/server/data for
        // the same path. The assertions below expect that answer to name the level 3 report and
        // give three groups.
        app.server.serve(path, File("stubs/server/data$path.json").readText())
        // newIntent delivers the level 3 intent to the same activity instead of building a new
        // one. The part and name views found earlier are still the ones checked.
        controller.newIntent(report("3"))
        val groups = activity.findViewById<RecyclerView>(R.id.expand_recycleview)
        // Three groups mean the second answer has been bound. Only then are the name and the
        // part's visibility read.
        idleUntil { groups.adapter?.itemCount == 3 }
        assertEquals("五年级上册三星测评报告", name.text.toString())
        assertEquals(View.VISIBLE, part.visibility)
    }
}
