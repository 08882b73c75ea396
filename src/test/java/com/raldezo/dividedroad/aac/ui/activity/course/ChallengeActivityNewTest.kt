package com.raldezo.dividedroad.aac.ui.activity.course

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengeFragmentNew
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A chapter challenge opened from the course catalogue: the chapter's questions are fetched and the first shows with its options. */
@RunWith(RobolectricTestRunner::class)
class ChallengeActivityNewTest {
    @get:Rule val app = AppServer()

    @Test
    fun theChaptersChallengeShowsItsFirstQuestion() {
        val activity = Robolectric.buildActivity(ChallengeActivityNew::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChallengeActivityNew::class.java)
                .putExtra("CHALLENGE_SUB_TITLE", "分数乘法（一）").putExtra("CHALLENGE_NEXT_CHAPTER_TITLE", "分数乘法（二）")
                .putExtra("CHALLENGE_COURSE_ID", "c2001").putExtra("CHALLENGE_CHAPTER_CAT_ID", "cc11")
                .putExtra("CHALLENGE_COURSE_CAT_ID", "cat3")).setup().get()
        fun options() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<ChallengeFragmentNew>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_options)
        idleUntil { (options()?.adapter?.itemCount ?: 0) > 0 }
        assertTrue(app.sent("fzdUserPass/passBarrierNew").single().contains("courseId=c2001&chapterCatId=cc11&courseCatId=cat3"))
        assertEquals(2, options()!!.adapter!!.itemCount)
        assertEquals(2, activity.viewModel.model?.max)
    }
}
