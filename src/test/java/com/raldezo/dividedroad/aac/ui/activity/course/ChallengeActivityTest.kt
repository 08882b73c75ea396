package com.raldezo.dividedroad.aac.ui.activity.course

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.challenge.EndChallengeFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.assertShows
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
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

/** A textbook video's challenge (闯关), opened as the smart classroom's video list opens it. */
@RunWith(RobolectricTestRunner::class)
class ChallengeActivityTest {
    @get:Rule val app = AppServer()

    /** The challenge, open on its first question. */
    private fun open() = Robolectric.buildActivity(ChallengeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChallengeActivity::class.java)
        .putExtra("chapterCatId", "book-101").putExtra("courseCatId", "video-11").putExtra("chapterSort", "1")).setup().get()

    /** Picks an option of each question, submits it, sees its answer and goes on; answers the end page once shown. */
    private fun answerAll(quiz: ChallengeActivity): View {
        for ((question, option) in listOf("“大青树”的“青”是什么颜色？" to 0, "课文里的学校在什么地方？" to 1)) {
            assertShows(question) { quiz.findViewById(R.id.question_text) }
            val options = quiz.findViewById<RecyclerView>(R.id.option_list)
            options.rowAt(option)!!.tap()
            assertTrue("the tapped option shows chosen", options.rowAt(option)!!.isSelected)
            val submit = quiz.findViewById<TextView>(R.id.btn_submit)
            submit.tap()
            assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.answer_layout).visibility)
            submit.tap()
        }
        assertTrue(idleUntil { app.sent("fzdUserPass/breakThroughNew").isNotEmpty() })
        assertTrue(idleUntil { quiz.supportFragmentManager.fragments.any { it is EndChallengeFragment } })
        return quiz.supportFragmentManager.fragments.first { it is EndChallengeFragment }.requireView()
    }

    @Test
    fun aPickedOptionShowsChosenAndIsSubmittedThenTheNextQuestionAndTheResultCome() {
        val quiz = open()
        val end = answerAll(quiz)
        end.findViewById<TextView>(R.id.btn_restart).also { assertTrue(it.isShownWithWord("下一关")) }.tap()
        assertTrue(quiz.isFinishing)
        assertEquals(1, shadowOf(quiz).resultCode)
        assertEquals("1", shadowOf(quiz).resultIntent.getStringExtra("state"))
    }

    @Test
    fun aFailedChallengeIsTakenAgainFromItsFirstQuestion() {
        app.server.serve("/boot-app/api/v2/app/fzdUserPass/breakThroughNew", """{"passStatus": 0, "count": "1", "createTime": "2026-12-14 09:00", "userTrainingId": "ut1",
            "exerciseData": "[{\"libId\":\"lib1\",\"whetherRight\":\"0\"},{\"libId\":\"lib2\",\"whetherRight\":\"1\"}]"}""")
        val quiz = open()
        val end = answerAll(quiz)
        end.findViewById<TextView>(R.id.btn_back).also { assertTrue(it.isShownWithWord("重新挑战")) }.tap()
        assertTrue(idleUntil { app.sent("fzdUserPass/passBarrierNew").size == 2 })
        assertShows("“大青树”的“青”是什么颜色？") { quiz.findViewById(R.id.question_text) }
        assertTrue(!quiz.isFinishing)
    }
}
