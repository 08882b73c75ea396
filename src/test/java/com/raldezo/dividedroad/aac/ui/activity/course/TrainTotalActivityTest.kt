/*
 * Opens the training summary through openRoute with route 6021, after serving the counts, the
 * answered-question list and one question's detail. The summary list lives in a
 * CourseTotalItemFragment inside a child fragment manager, so list() searches one level down and
 * picks the fragment with index 0. A tap on the first row starts TrainRecordActivity, whose intent
 * is caught on the application's shadow. The record screen is then built from that intent and must
 * show the question title.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.summary.CourseTotalItemFragment
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.openRoute
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older training summary, as the home menu's route 6021 opens it: the counts, the questions answered, and a question's record with its title. */
@RunWith(RobolectricTestRunner::class)
class TrainTotalActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theAnsweredQuestionsShowAndOneOpensItsRecord() {
        // The counts answer; only the 12 and the 75% are looked for as view text below, and the
        // time is not checked.
        app.server.serve("/boot-app/api/v2/app/fzdUserTrainingExercise/countUserTrainExercise",
            """{"trainExeciseCount": "12", "rightrate": "75%", "trainExecisTime": 600}""")
        // Two answered questions of training ut7, both with whetherRight 0, matching the filter
        // the list request is checked for below.
        app.server.serve("/boot-app/api/v2/app/fzdUserTrainingExercise/findUserTrainExercise", """[
            {"id": "t1", "exerciseLibId": "lib71", "userTrainingId": "ut7", "exerciseType": 1, "questionTitle": "3+4=?", "gradeName": "一年级", "subjectName": "数学", "whetherRight": "0"},
            {"id": "t2", "exerciseLibId": "lib72", "userTrainingId": "ut7", "exerciseType": 1, "questionTitle": "9-5=?", "gradeName": "一年级", "subjectName": "数学", "whetherRight": "0"}]""")
        // The detail for lib71, with the answer o1 and the user's answer o2; only its title is
        // checked on the record screen.
        app.server.serve("/boot-app/api/v2/app/fzdExerciseLibs/findExceByDetails",
            """{"id": "t1", "exerciseLibId": "lib71", "userTrainingId": "ut7", "questionTitle": "3+4=?", "questionType": 1, "whetherRight": "0", "answerIds": "o1", "userAnswers": "o2",
               "items": [{"id": "o1", "itemCode": "A", "itemContent": "7"}, {"id": "o2", "itemCode": "B", "itemContent": "8"}]}""")
        val activity = openRoute<TrainTotalActivity>("6021")
        // Returns null until the nested fragment and its view exist, so row() can be polled before
        // the page is ready.
        fun list(): RecyclerView? = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CourseTotalItemFragment>().firstOrNull { it.index == 0 }?.view?.findViewById(R.id.recycler_view)
        fun row(i: Int): View? = list()?.rowAt(i)
        assertTrue(idleUntil { row(1) != null })
        // Waits for the remaining answers, so the counts are on screen before the text search.
        app.awaitAnswers() // the counts come in an answer of their own
        assertTrue(activity.window.decorView.let { d -> listOf("12", "75%").all { t -> d.findViewsWithText(t).isNotEmpty() } })
        // The list request must ask for whetherRight=0 in its query.
        assertTrue(app.sent("findUserTrainExercise").first().contains("whetherRight=0"))
        row(0)!!.tap()
        var record: android.content.Intent? = null
        // The intent is taken from the application's shadow, not the activity's. The also keeps it
        // on the first poll that finds one, because nextStartedActivity removes what it returns.
        idleUntil { record != null || shadowOf(activity.application).nextStartedActivity?.also { record = it } != null } // a fragment starts it
        assertEquals(TrainRecordActivity::class.java.name, record!!.component!!.className)
        // The detail request pairs the row's exerciseLibId lib71 with userTrainingId ut7, not with
        // the row's own id t1.
        assertTrue(app.sent("findExceByDetails").single().contains("id=lib71&userTrainingId=ut7"))
        val review = Robolectric.buildActivity(TrainRecordActivity::class.java, record).setup().get()
        assertTrue(idleUntil { review.window.decorView.findViewsWithText("3+4=?").isNotEmpty() })
    }

    /**
     * Wraps the platform call that fills a list in place, so callers get the matching views back;
     * an empty list means no view shows the text.
     */
    private fun View.findViewsWithText(text: String): List<View> =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
}
