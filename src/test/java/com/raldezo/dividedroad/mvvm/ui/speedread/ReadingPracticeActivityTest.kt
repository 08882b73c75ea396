/*
 * Every test begins in openFromHome. It builds speed reading's home, waits for the user info,
 * steps through the guide and taps start, then builds the practice screen from the intent that
 * start produced. levels and topic dig the level fragment and its topic child out of the fragment
 * managers, so checks read the views a user would see. Answers come from the AppServer rule. Tests
 * wait on the requests it records, then check the bodies or queries the screens sent and the
 * extras handed to the game.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ExerciseTopicFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.FreePracticeTopicFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadingExerciseFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfig
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GridCellData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.ui.FastReadGameActivity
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

/** Choosing a level: "start" on the home opens the user's level, a level to be paid for takes crystals, an open level starts its game, and the tabs switch to challenge and free practice. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ReadingPracticeActivityTest {
    @get:Rule val app = AppServer()

    private fun openFromHome(): ReadingPracticeActivity {
        val home = Robolectric.buildActivity(SpeedReadActivity::class.java).setup().get()
        // The start tap waits until the practice fragment's view model holds the info response.
        idleUntil { home.readingPracticeFragment.viewModel.speedreadMyInfoResponse.value != null }
        home.passTheGuide()
        home.readingPracticeFragment.binding.root.findViewById<View>(R.id.iv_practice_start).tap()
        // Built from the intent the home started, so the practice screen receives whatever extras
        // start put in.
        return Robolectric.buildActivity(ReadingPracticeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun ReadingPracticeActivity.levels(): ReadingExerciseFragment {
        // The level fragment can be added after setup, so the test polls for it. If several were
        // added, the first one is used.
        idleUntil { supportFragmentManager.fragments.any { it is ReadingExerciseFragment } }
        return supportFragmentManager.fragments.filterIsInstance<ReadingExerciseFragment>().first()
    }

    private fun ReadingExerciseFragment.topic() =
        childFragmentManager.fragments.filterIsInstance<ExerciseTopicFragment>().singleOrNull()

    @Test
    fun theUsersLevelOpensAndStartsItsGame() {
        val activity = openFromHome()
        idleUntil { app.sent("getIndexTraining").isNotEmpty() }
        // The level is asked for by a query parameter, not a JSON body, with the id t1.
        assertTrue(app.sent("getIndexTraining").first().contains("indexIndexTrainingId=t1"))
        // Waits for the topic title and for the two levels together, so the checks below read
        // neither half bound.
        idleUntil { activity.levels().topic()?.getBinding()?.tvTitle?.text?.isNotEmpty() == true && activity.levels().binding.rvLevel.adapter?.itemCount == 2 }
        assertEquals(2, activity.levels().binding.rvLevel.adapter!!.itemCount)
        val topic = activity.levels().topic()!!
        assertEquals("第3关:", topic.getBinding().tvLevel.text.toString())
        idleUntil { topic.getExerciseTopicViewModel().indexTrainingLevelResponse.value != null } // the level's game settings have come
        topic.getBinding().root.findViewById<View>(R.id.iv_start_now).tap()
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(FastReadGameActivity::class.java.name, game.component!!.className)
        // The game receives the same level id, t1, as the indexTrainingId extra.
        assertEquals("t1", game.getStringExtra("indexTrainingId"))
    }

    @Test
    fun aLevelToBePaidForTakesItsPriceInCrystals() {
        val activity = openFromHome()
        // Row 1 is the level to be paid for. Its holder is polled for because rows bind only after
        // the list has loaded.
        idleUntil { activity.levels().binding.rvLevel.findViewHolderForAdapterPosition(1) != null }
        activity.levels().binding.rvLevel.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_bg).tap()
        val topic = activity.levels().topic()!!
        // A paid level shows its price, 10, and hides the start row, which leaves pay as the way
        // on.
        assertEquals("10", topic.getBinding().tvPrice.text.toString())
        assertEquals(View.GONE, topic.getBinding().llStart.visibility)
        topic.getBinding().llPay.tap()
        idleUntil { app.sent("speedreadUser/payUnlock").isNotEmpty() }
        val body = app.sent("speedreadUser/payUnlock").single()
        // The price goes as the string "10" in operateValue, together with level l4. The body is
        // the assertion message, so a failure shows what was sent.
        assertTrue(body, body.contains("\"operateValue\":\"10\"") && body.contains("\"trainingLevelId\":\"l4\""))
    }

    @Test
    fun theTabsSwitchToChallengeAndToFreePractice() {
        val activity = openFromHome()
        // Waits for the pager's adapter before any tab is tapped, since currentItem means nothing
        // until pages exist.
        idleUntil { activity.binding.cvpContent.adapter != null }
        val challenge = activity.findViewById<View>(R.id.tv_challenge)
        assertTrue(challenge.isShown && challenge.isEnabled)
        challenge.tap()
        // Challenge is page 1, and the move is checked right after the tap, with no wait.
        assertEquals(1, activity.binding.cvpContent.currentItem)

        val free = activity.findViewById<View>(R.id.tv_free_practice)
        assertTrue(free.isShown && free.isEnabled)
        // Nothing has asked for free practice before its tab is tapped, so the request checked
        // below comes from that tap.
        assertTrue(app.sent("speedread/my/freePractice").isEmpty())
        free.tap()
        idleUntil { activity.binding.cvpContent.currentItem == 2 }
        assertEquals(2, activity.binding.cvpContent.currentItem)
        // The free-practice request carries the level model m3 in its JSON body.
        assertTrue(app.sent("speedread/my/freePractice").first().contains("\"levelModelId\":\"m3\""))
        // Collects the row count of every free-practice topic's list across all child fragments. A
        // topic whose adapter is not set yet contributes null.
        fun options() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FreePracticeTopicFragment>().map { it.binding.rcvContent.adapter?.itemCount }
        idleUntil { 2 in options() }
        assertTrue(options().toString(), 2 in options())
        app.awaitAnswers() // a later answer would bind the rows again, over the choice made below

        // an option row offers its choices; the one picked starts the game, and 获取晶体 opens the top-up
        val practice = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FreePracticeTopicFragment>().single { it.binding.rcvContent.adapter?.itemCount == 2 }
        // The practice fragment is the single topic whose list holds the two served options.
        val rows = practice.binding.rcvContent
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The row starts on 3x3 and should read 4x4 after the pick, so it reflects the choice made
        // in the dialog.
        assertEquals("3x3", row.findViewById<TextView>(R.id.tv_cells_number).text.toString())
        row.findViewById<View>(R.id.cl_bg).tap()
        val choices = shownDialogWith(R.id.rv_content)!!.findViewById<RecyclerView>(R.id.rv_content)
        // Scrolls to position 1 so that choice is bound before its holder is looked up.
        choices.scrollToPosition(1)
        idleUntil { choices.findViewHolderForAdapterPosition(1) != null }
        choices.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_bg).tap()
        assertEquals("4x4", row.findViewById<TextView>(R.id.tv_cells_number).text.toString())
        val start = practice.requireView().findViewById<View>(R.id.iv_start_now)
        // height > 0 rules out a start view laid out with no size, which no user could tap.
        assertTrue(start.isShown && start.isEnabled && start.height > 0)
        start.tap()
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(FastReadGameActivity::class.java.name, game.component!!.className)
        // The choice reaches the game as a Serializable GameConfig whose extra is GridCellData. A
        // 4x4 pick gives row 4 and col 4.
        val grid = (game.getSerializableExtra("gameConfig") as GameConfig).extra as GridCellData
        assertEquals(4 to 4, grid.row to grid.col)
        val crystals = practice.requireView().findViewById<TextView>(R.id.tv_get_crystal)
        // The crystal entry must show some text, and its tap must open top-up.
        assertTrue(crystals.isShown && crystals.isEnabled && crystals.text.isNotEmpty())
        crystals.tap()
        assertEquals(TopUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun turnedToLandscapeTheCloseIconLeaves() {
        // Only the intent is kept. A new activity is built from it after the qualifiers switch to
        // landscape.
        val intent = openFromHome().intent
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land") // the phone is turned: the screen is made again, in landscape
        val activity = Robolectric.buildActivity(ReadingPracticeActivity::class.java, intent).setup().get()
        idleUntil { activity.binding.cvpContent.adapter != null }
        // closeButton is read through the binding, so the landscape layout must hold it too.
        activity.binding.closeButton.tap()
        assertTrue(activity.isFinishing)
    }
}
