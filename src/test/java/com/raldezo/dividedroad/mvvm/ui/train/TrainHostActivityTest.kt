/*
 * Runs TrainHostActivity in ASK_QUESTION mode against the AppServer's canned replies, as user 77.
 * The helpers nest: answer picks an option through tapOption, taps commit, then waits for the
 * button text to leave "提 交", which marks the server's reply. Tests check the parameters that
 * app.sent recorded for each path and follow the pager from question to question. For resuming,
 * the intent that TrainSelectActivity starts is passed into a fresh TrainHostActivity.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.base.utils.image.ImagePreviewActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Reinforcement training: answering and committing each question, the result at the end, and resuming a left session. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h800dp")
class TrainHostActivityTest {
    @get:Rule val app = AppServer()

    @Before
    fun loggedInUser() {
        // Set through Koin before each test, so every screen opened here runs as a logged-in user.
        GlobalContext.get().koin.get<LoginModel>().id = "77"
    }

    /** As TrainSelectActivity opens a subject card (continueHistory 0) or resumes (1). */
    private fun open(continueHistory: Int) = Robolectric.buildActivity(TrainHostActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TrainHostActivity::class.java)
            .putExtra("pageType", TrainPageType.ASK_QUESTION).putExtra("courseChapterCatsId", "ccc1")
            .putExtra("loadContinueHis", continueHistory).putExtra("subjectName", "数学")).setup().get()

    private fun TrainHostActivity.pager() = findViewById<ViewPager2>(R.id.tv_feedback)

    private fun TrainHostActivity.tapOption(page: Int, option: Int) {
        // Looked up again on each call. The fragment for page, found by its "position" argument,
        // and its option list may not exist yet, so this returns null until they do.
        fun list() = supportFragmentManager.fragments.filterIsInstance<TrainQuestionFragment>()
            .find { it.arguments?.getInt("position") == page }?.view?.findViewById<RecyclerView>(R.id.rv_question_option)
        idleUntil { list()?.findViewHolderForAdapterPosition(option) != null }
        list()!!.findViewHolderForAdapterPosition(option)!!.itemView.tap()
    }

    /** Picks [option] on [page], commits it and waits for the server's answer. */
    private fun TrainHostActivity.answer(page: Int, option: Int) {
        val commit = findViewById<TextView>(R.id.tv_commit)
        tapOption(page, option)
        // Commit is enabled only once an option is chosen; the first test checks that it starts
        // disabled.
        assertTrue(commit.isEnabled)
        commit.tap()
        // The text leaves "提 交" once the answer has come back, for example becoming "下一题" or
        // "完成强化".
        idleUntil { commit.text.toString() != "提 交" }
    }

    @Test
    fun eachQuestionIsCommittedAndTheLastOpensTheResult() {
        val activity = open(0)
        val commit = activity.findViewById<TextView>(R.id.tv_commit)
        // The question set is requested once on opening, and that request carries the chapter id
        // from the intent.
        idleUntil { app.sent("fzdExerciseLibs/generate").isNotEmpty() }
        assertTrue(app.sent("fzdExerciseLibs/generate").single().contains("courseChapterCatsId=ccc1"))
        assertEquals(false, commit.isEnabled)
        activity.answer(0, 0)
        // The commit sends the question id, the training id from the generate reply and the chosen
        // item, which for option 0 of tq1 is tq1-A.
        assertTrue(app.sent("fzdExerciseLibs/findByLibId").single().contains("id=tq1&userTrainingId=ut901&userAnswerIds=tq1-A"))
        assertEquals("下一题", commit.text.toString())
        commit.tap()
        // While "下一题" is shown, a tap moves the pager instead of committing again.
        assertEquals(1, activity.pager().currentItem)
        activity.answer(1, 1)
        // The second question is the last, so its button offers the result instead of a next
        // question.
        assertEquals("完成强化", commit.text.toString())
        commit.tap()
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(TrainResultActivity::class.java.name, result.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTapOnAPictureOptionShowsItLarge() {
        // Replaces the generate reply with one question whose option A has itemContentType 1 and a
        // URL as content. The test expects that option to show in iv_question_img.
        app.server.serve("/boot-app/api/v2/app/fzdExerciseLibs/generate", """[{"id": "tq1", "answerIds": "A", "questionTitle": "哪个是三角形？",
            "questionTitleType": 0, "questionType": 1, "userTrainingId": "ut901", "exerciseLibId": "lib1", "items": [
            {"id": "tq1-A", "itemCode": "A", "itemContent": "http://127.0.0.1/a.png", "itemContentType": 1, "questionId": "tq1"},
            {"id": "tq1-B", "itemCode": "B", "itemContent": "正方形", "itemContentType": 0, "questionId": "tq1"}]}]""")
        val activity = open(0)
        fun list() = activity.supportFragmentManager.fragments.filterIsInstance<TrainQuestionFragment>()
            .find { it.arguments?.getInt("position") == 0 }?.view?.findViewById<RecyclerView>(R.id.rv_question_option)
        idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_question_img).tap()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, preview?.component?.className)
        // Only the tapped picture's URL is passed under "images".
        assertEquals(listOf("http://127.0.0.1/a.png"), preview.getStringArrayListExtra("images"))
    }

    @Test
    fun aLeftSessionIsOfferedAgainAndResumesAtTheQuestionReachedWhichIsCommitted() {
        val first = open(0)
        first.answer(0, 0)
        // Taps "下一题", so the session is left on page 1 with tq2 not yet answered.
        first.findViewById<View>(R.id.tv_commit).tap()
        first.findViewById<View>(R.id.iv_back).tap()
        val leave = shownDialogWith(R.id.tv_message)!!
        assertEquals("是否退出本次训练？", leave.findViewById<TextView>(R.id.tv_message).text.toString())
        // On this dialog, tv_cancel is the choice that leaves: the activity finishes.
        leave.findViewById<View>(R.id.tv_cancel).tap()
        assertTrue(first.isFinishing)

        val select = Robolectric.buildActivity(TrainSelectActivity::class.java).setup().get()
        fun prompt() = ShadowDialog.getShownDialogs().find {
            it.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "是否继续之前训练？" }
        // The prompt shows only after the selection screen has loaded, so the test waits for it.
        idleUntil { prompt() != null }
        prompt()!!.findViewById<View>(R.id.tv_ok).tap()
        val resume = shadowOf(select).nextStartedActivity
        assertEquals(1, resume.getIntExtra("loadContinueHis", 0))
        val again = Robolectric.buildActivity(TrainHostActivity::class.java, resume).setup().get()
        idleUntil { again.pager().adapter != null }
        assertEquals(1, again.pager().currentItem)
        // Resuming does not generate a new set: the only generate request is still the first
        // session's.
        assertEquals(1, app.sent("fzdExerciseLibs/generate").size)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)) // the loading shows its two seconds, then goes
        again.answer(1, 1)
        // The resumed page commits tq2 under the same training id, ut901.
        assertTrue(app.sent("fzdExerciseLibs/findByLibId").last().contains("id=tq2&userTrainingId=ut901"))
        assertEquals("完成强化", again.findViewById<TextView>(R.id.tv_commit).text.toString())
    }
}
