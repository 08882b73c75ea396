/*
 * Plays the speed-reading assessment from start to result under Robolectric, following each
 * started intent to the next screen. openTheAssessment stubs the user info with isSkip 0, routes
 * menu entry 1026 into SpeedReadActivity, and then moves through GuidePageActivity and
 * AssessActivity to TopicActivity. The test waits for the article, answers both GridOptionFragment
 * questions, and checks the submitted answers and the score in the result dialog. Each screen
 * loads from the stubbed server in the background, so every tap waits with idleUntil for the state
 * it needs.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.GridOptionFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadArticleAnswerFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.shownDialogWith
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

/** The reading-speed assessment: the article is read, each question answered with "next", the answers sent and the result shown. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class TopicActivityTest {
    /**
     * AppServer is the JUnit rule the tests use: its server stubs answers, and sent() returns the
     * request bodies, which are then matched as strings.
     */
    @get:Rule val app = AppServer()

    /**
     * Builds the activity that from started last and runs it to resumed. nextStartedActivity
     * removes that intent from the shadow's queue, so a second call on the same screen does not
     * get the same intent again.
     */
    private inline fun <reified T : Activity> next(from: Activity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().get()

    /** A first-time user opens speed reading from Home's menu row and goes through the guide to the assessment's article. */
    private fun openTheAssessment(): TopicActivity {
        // This answer is stubbed before anything is opened, so the screens started below read it.
        app.server.serve("/boot-app/api/v2/app/speedread/my/info", """{"status": 1, "isSkip": 0, "maxBadgeId": "b2"}""")
        val context = RuntimeEnvironment.getApplication()
        // The route starts its intent on the application context, so that intent is taken from the
        // application's shadow and not from an activity's.
        RouteSkipPageHelper.skip(context, ModelElementData(signId = "1026", markId = """{"type":1}"""))
        val home = Robolectric.buildActivity(SpeedReadActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        // The test waits until the home screen is finishing before it takes that screen's started
        // intent.
        idleUntil { home.isFinishing }
        val guide = next<GuidePageActivity>(home)
        guide.findViewById<View>(R.id.tv_go).tap()
        val assess = next<AssessActivity>(guide)
        // The go button is tapped only once guidePageLevelResponse holds a value, so the tap acts
        // on a loaded level.
        idleUntil { assess.viewModel.guidePageLevelResponse.value != null }
        assess.findViewById<View>(R.id.tv_go).tap()
        return next(assess)
    }

    @Test
    fun eachQuestionIsAnsweredAndTheResultShows() {
        val topic = openTheAssessment()
        // Start is tapped only once tv_content holds the loaded article text.
        idleUntil { topic.findViewById<TextView>(R.id.tv_content)?.text?.isNotEmpty() == true }
        topic.findViewById<View>(R.id.tv_start).tap()
        // single() fails the test if starting added no answer fragment or more than one.
        val answer = topic.supportFragmentManager.fragments.filterIsInstance<ReadArticleAnswerFragment>().single()
        idleUntil { answer.childFragmentManager.fragments.filterIsInstance<GridOptionFragment>().size == 2 }
        val questions = answer.childFragmentManager.fragments.filterIsInstance<GridOptionFragment>()

        // Picks the option by its adapter position and waits until that row is bound. The action
        // button must then be shown and enabled before it is tapped, so a choice that does not
        // enable the button fails here.
        fun choose(question: GridOptionFragment, option: Int) {
            idleUntil { question.binding.rvContent.findViewHolderForAdapterPosition(option) != null }
            question.binding.rvContent.findViewHolderForAdapterPosition(option)!!.itemView.findViewById<View>(R.id.cl_bg).tap()
            val button = question.binding.tvBut
            assertTrue(button.isShown && button.isEnabled)
            button.tap()
        }
        // This pattern matches a whole positive count of seconds, such as "12s". Neither "0s" nor
        // "05s" matches, so the timer must have moved on at least once.
        val ticked = Regex("[1-9][0-9]*s")
        idleUntil(2500) { questions[0].binding.actionLabel.text.matches(ticked) } // the reading timer ticks beside the button
        // The result of idleUntil is not checked, so the label is asserted again here.
        assertTrue(questions[0].binding.actionLabel.text.matches(ticked))
        assertEquals("下一题", questions[0].binding.tvBut.text.toString())
        choose(questions[0], 0)
        // The pager index starts at 0, so after the first answer it stands on the second question.
        assertEquals(1, answer.binding.cvpContent.currentItem)
        assertEquals("完成答题", questions[1].binding.tvBut.text.toString())
        choose(questions[1], 1)

        idleUntil { shownDialogWith(R.id.tv_read_speed) != null }
        // Exactly one submit is expected. Per the stubbed data, option 0 of q1 is sent as o1 and
        // option 1 of q2 as o4.
        val sent = app.sent("guidePage/training/level/article/submit").single()
        assertTrue(sent, sent.contains("\"questionId\":\"q1\",\"subOptionId\":\"o1\"") && sent.contains("\"questionId\":\"q2\",\"subOptionId\":\"o4\""))
        assertEquals("50", shownDialogWith(R.id.tv_read_speed)!!.findViewById<TextView>(R.id.tv_score).text.toString())
    }
}
