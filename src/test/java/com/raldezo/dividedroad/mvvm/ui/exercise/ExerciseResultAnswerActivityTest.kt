package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.ExerciseResultAnswerFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Reviewing a set from its report: "look at the analysis" opens the questions with their answers, page by page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ExerciseResultAnswerActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theReportsAnalysisShowsEachQuestionWithItsAnswer() {
        val report = Robolectric.buildActivity(ExerciseResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ExerciseResultActivity::class.java)
                .putExtra("id", "rep3001").putExtra("nextTopicId", "qt502").putExtra("subjectName", "数学")).setup().get()
        idleUntil { report.viewModel.reportInfo.value != null }
        report.findViewById<TextView>(R.id.tv_look_analyze).performClick()
        val review = Robolectric.buildActivity(ExerciseResultAnswerActivity::class.java, shadowOf(report).nextStartedActivity).setup().get()
        fun page(i: Int) = review.supportFragmentManager.fragments.filterIsInstance<ExerciseResultAnswerFragment>()
            .find { it.arguments?.getInt("index") == i }?.view
        idleUntil { page(0) != null }
        assertEquals("1", page(0)!!.findViewById<TextView>(R.id.tv_page_index).text.toString())
        assertEquals("A", page(0)!!.findViewById<TextView>(R.id.tv_right_answer).text.toString())
        review.findViewById<TextView>(R.id.tv_next).performClick()
        assertEquals(1, review.findViewById<ViewPager>(R.id.vp_content).currentItem)
        idleUntil { page(1) != null }
        assertEquals("C", page(1)!!.findViewById<TextView>(R.id.tv_right_answer).text.toString())
        assertEquals(false, review.findViewById<TextView>(R.id.tv_next).isEnabled)
    }
}
