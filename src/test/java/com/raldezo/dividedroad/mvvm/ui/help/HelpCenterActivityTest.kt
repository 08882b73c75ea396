/*
 * Covers the help centre across its screens. The centre's fragment shows the FAQ kinds and a child
 * list of problems, and tapping a problem starts the detail screen, which the test then builds
 * from that same intent. The detail's helpful and not-helpful taps send votes, the latter after a
 * feedback dialog. The search screen sends a keyword and keeps a history list stored through MMKV,
 * and the toolbar's back arrow finishes the centre.
 */
package com.raldezo.dividedroad.mvvm.ui.help

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.help.fragment.HelpCenterFragment
import com.raldezo.dividedroad.mvvm.ui.help.fragment.ProblemListFragment
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Help centre: the FAQ of each kind, a problem's detail with a helpful vote or a not-helpful one and its feedback, the FAQ search and its history. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class HelpCenterActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aProblemOfTheFaqOpensItsDetailWhereItIsVotedHelpful() {
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        val center = help.supportFragmentManager.findFragmentById(R.id.frag) as HelpCenterFragment
        // Read anew on each call, since the problem list fragment and its binding only exist once
        // the centre has loaded; it is null until then.
        fun page() = center.childFragmentManager.fragments.filterIsInstance<ProblemListFragment>().firstOrNull()?.binding?.rvProblem
        // Both two rows and a bound first row are needed, so the tap below lands on a laid-out
        // view.
        idleUntil { page()?.adapter?.itemCount == 2 && page()?.findViewHolderForAdapterPosition(0) != null }
        app.awaitAnswers() // the menu's kinds come in an answer of their own
        assertEquals(2, page()!!.adapter!!.itemCount)
        assertEquals(2, center.binding!!.rvMenu.adapter!!.itemCount)
        page()!!.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val detail = shadowOf(help).nextStartedActivity
        assertEquals(CommonProblemDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("301", detail.getStringExtra("id"))

        // Built from the intent the tap started, so the detail receives the same id extra.
        val problem = Robolectric.buildActivity(CommonProblemDetailsActivity::class.java, detail).setup().get()
        idleUntil { problem.binding.details != null }
        assertEquals("忘记密码怎么办？", problem.binding.details!!.problemTitle)
        problem.findViewById<View>(R.id.tv_help_like).tap()
        idleUntil { app.sent("helpCenter/problem/helpful").isNotEmpty() }
        val vote = app.sent("helpCenter/problem/helpful").single()
        // A helpful vote carries flag 1 with the problem's id.
        assertTrue(vote, vote.contains("\"id\":\"301\"") && vote.contains("\"flag\":\"1\""))
    }

    @Test
    fun aProblemVotedNotHelpfulSendsTheFeedbackChosen() {
        val problem = Robolectric.buildActivity(CommonProblemDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CommonProblemDetailsActivity::class.java).putExtra("id", "301")).setup().get()
        idleUntil { problem.binding.details != null }
        problem.findViewById<View>(R.id.tv_help_unlike).tap()
        // the feedback opens once the vote's pop has played and the reasons have come
        idleWhileTimePasses { ShadowDialog.getShownDialogs().any { it is HelpFeedBackDialog && it.isShowing } }
        // Exactly one feedback dialog must have been shown, or single fails.
        val feedback = ShadowDialog.getShownDialogs().single { it is HelpFeedBackDialog }
        val reasons = feedback.findViewById<RecyclerView>(R.id.rv_help_option)
        idleUntil { reasons.rowAt(2) != null }
        // The assertion below expects this third reason to send feedbackTypeId 1.
        reasons.rowAt(2)!!.tap() // 其他问题
        feedback.findViewById<EditText>(R.id.et_help_feedback).setText("步骤看不明白")
        feedback.findViewById<View>(R.id.tv_help_commit).tap()
        // Keeps only requests whose second space-separated token, the path, ends in /feedback,
        // dropping others whose text merely contains the same fragment.
        fun sent() = app.sent("helpCenter/problem/feedback").filter { it.split(' ')[1].endsWith("/feedback") }
        idleUntil { sent().isNotEmpty() }
        val body = sent().single()
        assertTrue(body, body.contains("\"problemId\":\"301\"") && body.contains("\"feedbackTypeId\":\"1\"") && body.contains("\"feedbackContent\":\"步骤看不明白\""))
        // The commit is expected to close the dialog.
        assertFalse(feedback.isShowing)
    }

    @Test
    fun theSearchListsTheProblemsFound() {
        val search = Robolectric.buildActivity(HelpSearchActivity::class.java).setup().get()
        search.binding.etHelpSearch.setText("密码")
        search.binding.tvSearch.tap()
        idleUntil { (search.binding.rvQuestion.adapter?.itemCount ?: 0) >= 2 }
        // The keyword travels percent-encoded as UTF-8 in the query string.
        assertTrue(app.sent("helpCenter/problem/search").single().contains("keyword=%E5%AF%86%E7%A0%81"))
        assertEquals(View.VISIBLE, search.binding.rvQuestion.visibility)
        assertEquals(2, search.binding.rvQuestion.adapter!!.itemCount)
    }

    @Test
    fun aWordOfTheSearchHistoryIsRemovedByItsCross() {
        // Seeded before the centre opens, as a JSON array of two words, so the search screen reads
        // them when it is set up.
        getDefaultMMKV().encode("data_cache_help_history", """["密码","退款"]""")
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        help.findViewById<View>(R.id.tv_help_search).tap()
        // Built from the intent the search box's tap started; without such an intent the build
        // fails here.
        val search = Robolectric.buildActivity(HelpSearchActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        val history = search.binding.rvHistory
        idleUntil { history.rowAt(1) != null }
        history.rowAt(0)!!.findViewById<View>(R.id.iv_history).tap()
        // Removing row 0 moves the second word up into its place.
        assertEquals("退款", history.rowAt(0)!!.findViewById<TextView>(R.id.tv_history).text.toString())
        // The stored list is rewritten with only the remaining word.
        assertEquals("""["退款"]""", getDefaultMMKV().decodeString("data_cache_help_history"))
    }

    @Test
    fun theBackArrowOfTheHelpCentreClosesIt() {
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        val bar = help.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("帮助中心", bar.title?.toString())
        (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ImageButton>().single().tap()
        assertTrue(help.isFinishing)
    }
}
