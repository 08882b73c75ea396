package com.raldezo.dividedroad.aac.ui.activity.course

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengeFragmentNew
import com.raldezo.dividedroad.aac.ui.fragment.challenge.EndChallengeFragmentNew
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.withText
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.wiget.ChallengeRewardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A chapter challenge opened from the course catalogue: the chapter's questions show with their options; answered, they are submitted and the reward shows; the end page's next button goes on to the next chapter. */
@RunWith(RobolectricTestRunner::class)
class ChallengeActivityNewTest {
    @get:Rule val app = AppServer()

    private fun open() = Robolectric.buildActivity(ChallengeActivityNew::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChallengeActivityNew::class.java)
            .putExtra("CHALLENGE_SUB_TITLE", "分数乘法（一）").putExtra("CHALLENGE_NEXT_CHAPTER_TITLE", "分数乘法（二）")
            .putExtra("CHALLENGE_COURSE_ID", "c2001").putExtra("CHALLENGE_CHAPTER_CAT_ID", "cc11")
            .putExtra("CHALLENGE_COURSE_CAT_ID", "cat3")).setup().get()

    /** The question page [index] of the challenge, once made. */
    private fun ChallengeActivityNew.page(index: Int) = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<ChallengeFragmentNew>().find { it.arguments?.getInt("index") == index }?.view

    @Test
    fun theChaptersChallengeShowsItsFirstQuestion() {
        val activity = open()
        fun options() = activity.page(0)?.findViewById<RecyclerView>(R.id.rv_options)
        idleUntil { (options()?.adapter?.itemCount ?: 0) > 0 }
        assertTrue(app.sent("fzdUserPass/passBarrierNew").single().contains("courseId=c2001&chapterCatId=cc11&courseCatId=cat3"))
        assertEquals(2, options()!!.adapter!!.itemCount)
        assertEquals(2, activity.viewModel.model?.max)
    }

    /** Answers the questions with the [options] picked in turn, each submitted, its analysis seen, then moved on from. */
    private fun ChallengeActivityNew.answer(vararg options: Int) {
        for ((index, option) in options.withIndex()) {
            idleUntil { page(index)?.findViewById<RecyclerView>(R.id.rv_options)?.findViewHolderForAdapterPosition(option) != null }
            val page = page(index)!!
            val next = page.findViewById<TextView>(R.id.thirdButton)
            assertTrue(page.withText("单选题") != null)
            assertTrue("no analysis before the answer", !page.findViewById<View>(R.id.tv_analysis).isShown)
            page.findViewById<RecyclerView>(R.id.rv_options).findViewHolderForAdapterPosition(option)!!.itemView.findViewById<View>(R.id.lay_content).tap()
            next.tap()
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_answer_analysis).visibility)
            assertEquals(if (index == 0) "下一题" else "完成", next.text.toString())
            Thread.sleep(600) // the page drops a second tap within 500 ms
            next.tap()
        }
    }

    @Test
    fun aQuizAnsweredRightIsSubmittedAndItsRewardShows() {
        open().answer(0, 1)
        fun reward() = ShadowDialog.getShownDialogs().filterIsInstance<ChallengeRewardDialog>().firstOrNull()
        idleUntil { reward() != null }
        assertTrue(reward()!!.findViewById<TextView>(R.id.tv_reward).text.contains("首次闯关就全部答对"))
        val body = app.sent("fzdUserPass/breakThroughNew").single()
        assertTrue(body, body.contains("{\"whetherRight\":\"1\",\"libId\":\"lib1\"") && body.contains("\"userAnswerIds\":\"p2-B\""))
    }

    @Test
    fun aQuizNotPassedShowsHowManyWereMissedAndNoReward() {
        app.server.serve("/boot-app/api/v2/app/fzdUserPass/breakThroughNew", """{"passStatus": -1, "count": "1", "createTime": "2026-12-14 09:00",
            "exerciseData": "[{\"libId\":\"lib1\",\"whetherRight\":\"0\"},{\"libId\":\"lib2\",\"whetherRight\":\"1\"}]"}""")
        val activity = open()
        activity.answer(1, 1)
        idleUntil { end(activity) != null }
        assertTrue(app.sent("fzdUserPass/breakThroughNew").single().contains("{\"whetherRight\":\"0\",\"libId\":\"lib1\""))
        assertTrue(end(activity)!!.findViewById<TextView>(R.id.tv_challenge_end_hint).text.contains("答对了1题，还差1题"))
        assertTrue(ShadowDialog.getShownDialogs().none { it is ChallengeRewardDialog })
        // the next button closes the challenge and asks the chapter screen for the next chapter (state "1")
        end(activity)!!.findViewById<View>(R.id.tv_next).tap()
        assertTrue(activity.isFinishing)
        assertEquals(1, shadowOf(activity).resultCode)
        assertEquals("1", shadowOf(activity).resultIntent.getStringExtra("state"))
    }

    /** The end page of the challenge shown in [activity], once shown. */
    private fun end(activity: ChallengeActivityNew) = activity.supportFragmentManager.fragments.filterIsInstance<EndChallengeFragmentNew>().firstOrNull()?.view

    @Test
    fun aFinishedChallengeOpenedFromTheRecordsShowsItsResultThenTheAnswersGivenAndTheAnalysis() {
        val activity = Robolectric.buildActivity(ChallengeActivityNew::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChallengeActivityNew::class.java)
                .putExtra("CHALLENGE_KEY_ID", "r1001").putExtra("CHALLENGE_ID_TYPE", 1)).setup().get()
        idleUntil { end(activity) != null }
        assertTrue(app.sent("practiceIndex/userPassReport").single().contains("reportId=r1001"))
        val end = end(activity)!!
        assertTrue(end.findViewById<TextView>(R.id.tv_challenge_end_hint).text.contains("答对了1题，还差1题"))
        assertEquals("闯关用时：1分35秒", end.findViewById<TextView>(R.id.tv_challenge_spend_time).text.toString())
        assertTrue(ShadowDialog.getShownDialogs().none { it is ChallengeRewardDialog })
        end.findViewById<View>(R.id.tv_see_answer).tap()
        idleUntil { activity.page(0)?.findViewById<RecyclerView>(R.id.rv_options)?.findViewHolderForAdapterPosition(1) != null }
        val page = activity.page(0)!!
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_answer_analysis).visibility)
        assertTrue(page.findViewById<TextView>(R.id.tv_analysis).let { it.isShown && it.text.contains("6/4") })
        assertEquals("下一题", page.findViewById<TextView>(R.id.thirdButton).text.toString())
        page.findViewById<View>(R.id.thirdButton).tap()
        idleUntil { activity.page(1)?.findViewById<RecyclerView>(R.id.rv_options)?.findViewHolderForAdapterPosition(1) != null }
        val options = activity.page(1)!!.findViewById<RecyclerView>(R.id.rv_options)
        fun mark(option: Int) = options.findViewHolderForAdapterPosition(option)!!.itemView.findViewById<View>(R.id.iv_right_answer).isShown
        assertTrue("the wrong answer given and the right one are marked", mark(0) && mark(1))
    }

    @Test
    fun aWrongChallengeQuestionOpenedFromTheExerciseRecordShowsTheAnswerGivenAndTheAnalysis() {
        val activity = Robolectric.buildActivity(ChallengeActivityNew::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChallengeActivityNew::class.java)
                .putExtra("CHALLENGE_KEY_ID", "lib2").putExtra("CHALLENGE_ID_TYPE", 2)).setup().get()
        idleUntil { activity.page(0)?.findViewById<RecyclerView>(R.id.rv_options)?.findViewHolderForAdapterPosition(1) != null }
        assertTrue(app.sent("practiceIndex/getUserPassBarrierDetail").single().contains("id=lib2"))
        val page = activity.page(0)!!
        assertTrue(page.findViewById<TextView>(R.id.tv_analysis).let { it.isShown && it.text.contains("1/6") })
        val options = page.findViewById<RecyclerView>(R.id.rv_options)
        assertTrue((0..1).all { options.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_right_answer).isShown })
        assertTrue(!page.findViewById<View>(R.id.thirdButton).isShown && !page.findViewById<View>(R.id.tv_delete_question).isShown)
    }
}
