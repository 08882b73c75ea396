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

/** A textbook video's challenge (闯关), opened as the smart classroom's video list opens it. */
@RunWith(RobolectricTestRunner::class)
class ChallengeActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aPickedOptionShowsChosenAndIsSubmittedThenTheNextQuestionAndTheResultCome() {
        val quiz = Robolectric.buildActivity(ChallengeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChallengeActivity::class.java)
            .putExtra("chapterCatId", "book-101").putExtra("courseCatId", "video-11").putExtra("chapterSort", "1")).setup().get()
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
    }
}
