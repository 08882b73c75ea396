/*
 * Follows a finished session from TrainResultActivity into TrainNowWrongListActivity, passing the
 * intent the result screen starts into the new activity. It then checks both tabs' lists and the
 * analysis that a row opens. Everything is keyed on training id ut901, and the lists are filled
 * from the AppServer's canned findByUserTrainingExercise reply.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.withText
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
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

/** The training result's wrong list: the wrong and the right questions of the session, each opening its analysis. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h800dp")
class TrainNowWrongListActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theResultsWrongListShowsTheSessionsWrongAndRightQuestions() {
        val result = Robolectric.buildActivity(TrainResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TrainResultActivity::class.java)
                .putExtra("userTrainingId", "ut901").putExtra("courseChapterCatsId", "ccc1").putExtra("subjectName", "数学")).setup().get()
        // Waiting for "8/10" makes sure the result has loaded before the wrong list is opened.
        idleUntil { result.findViewById<TextView>(R.id.tv_question_count).text.toString() == "8/10" }
        result.findViewById<View>(R.id.wrong_question_layout).tap()
        val opened = shadowOf(result).nextStartedActivity
        assertEquals("ut901", opened.getStringExtra("userTrainingId"))

        val activity = Robolectric.buildActivity(TrainNowWrongListActivity::class.java, opened).setup().get()
        // Takes the i-th TrainQuestionListFragment in the fragment manager's order. The test
        // treats this as the tab order: 0 for wrong questions, 1 for right ones.
        fun page(i: Int) = activity.supportFragmentManager.fragments.filterIsInstance<TrainQuestionListFragment>()
            .getOrNull(i)?.view?.findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { page(0)?.findViewHolderForAdapterPosition(0) != null }
        idleWhileTimePasses(1000) // the list's pull-down closes once its questions are in
        // Both tabs are filled from a single request for the training.
        assertTrue(app.sent("findByUserTrainingExercise").single().contains("userTrainingId=ut901"))
        assertEquals(2, page(0)!!.adapter!!.itemCount)
        // withText finds the tab by its label "正确题目"; selecting it moves the ViewPager to page 1.
        activity.findViewById<View>(R.id.tabLayout).withText("正确题目")!!.tap()
        assertEquals(1, activity.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(2, page(1)!!.adapter!!.itemCount)

        // Tapping a right question opens TrainHostActivity in WRONG_AYALYZE mode at that row's
        // position, here 0.
        page(1)!!.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val analysis = shadowOf(activity).nextStartedActivity
        assertEquals(TrainHostActivity::class.java.name, analysis.component!!.className)
        assertEquals(TrainPageType.WRONG_AYALYZE, analysis.getSerializableExtra("pageType"))
        assertEquals(0, analysis.getIntExtra("position", -1))
    }
}
