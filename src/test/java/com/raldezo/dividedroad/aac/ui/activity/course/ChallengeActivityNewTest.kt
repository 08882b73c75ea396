package com.raldezo.dividedroad.aac.ui.activity.course

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengeFragmentNew
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.withText
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.wiget.ChallengeRewardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A chapter challenge opened from the course catalogue: the chapter's questions show with their options; answered, they are submitted and the reward shows. */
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

    @Test
    fun aQuizAnsweredRightIsSubmittedAndItsRewardShows() {
        val activity = open()
        for ((index, option) in listOf(0 to 0, 1 to 1)) {
            idleUntil { activity.page(index)?.findViewById<RecyclerView>(R.id.rv_options)?.findViewHolderForAdapterPosition(option) != null }
            val page = activity.page(index)!!
            val next = page.findViewById<TextView>(R.id.thirdButton)
            assertTrue(page.withText("单选题") != null)
            page.findViewById<RecyclerView>(R.id.rv_options).findViewHolderForAdapterPosition(option)!!.itemView.findViewById<View>(R.id.lay_content).performClick()
            next.performClick()
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_answer_analysis).visibility)
            assertEquals(if (index == 0) "下一题" else "完成", next.text.toString())
            Thread.sleep(600) // the page drops a second tap within 500 ms
            next.performClick()
        }
        fun reward() = ShadowDialog.getShownDialogs().filterIsInstance<ChallengeRewardDialog>().firstOrNull()
        idleUntil { reward() != null }
        assertTrue(reward()!!.findViewById<TextView>(R.id.tv_reward).text.contains("首次闯关就全部答对"))
        val body = app.sent("fzdUserPass/breakThroughNew").single()
        assertTrue(body, body.contains("{\"whetherRight\":\"1\",\"libId\":\"lib1\"") && body.contains("\"userAnswerIds\":\"p2-B\""))
    }
}
