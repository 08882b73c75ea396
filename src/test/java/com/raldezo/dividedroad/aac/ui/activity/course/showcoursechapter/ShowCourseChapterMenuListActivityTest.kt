/*
 * Drives the course chapter screen end to end. open() launches it through launchChapterMenu, as a
 * book of the course-package detail does, builds it from the queued intent, and waits for the
 * chapter rows and the outstanding server answers. The tests then tap chapters, the player's
 * window and full-screen controllers, the challenge countdown, the sub-account dialogs and the
 * renewal dialog. They check what the screen sends through the AppServer rule and which activities
 * it starts. info() builds the course-info answer with two units and lets a test add fields, and
 * refusesThenPlays holds the shared steps of the access-rule tests.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import android.app.Dialog
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivityNew
import com.raldezo.dividedroad.aac.ui.activity.course.ShareActivity
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogAddBypassAccount
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogBypassAccountList
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOptionLeftGreen
import com.raldezo.dividedroad.mvvm.ui.course.dialog.GoChallengeDialog
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.assertShows
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.shownCount
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The course screen: units and chapters, playing a chapter, the chapter challenge, sub-accounts, renewal, and the access rules. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h3000dp")
class ShowCourseChapterMenuListActivityTest {
    @get:Rule val app = AppServer()

    /**
     * The course-info path; tests serve it with info() to change the access flags.
     */
    private val playInfo = "/boot-app/api/v2/app/fzdCourse/coursePack/coursePlayInfo"

    /**
     * extra is spliced after the fixed fields, so a key repeated there, such as isHave, appears
     * twice in the JSON, and the access tests rely on the later value taking effect.
     */
    private fun info(extra: String) = """{"title": "七年级上册", "isHave": true, "canWatch": 1, "isUnit": 1, "exerciseSwitch": 0,
        "whetherExercise": 1, "firstCourseChapters": [{"id": "u1", "hierarchyName": "第一单元"}, {"id": "u2", "hierarchyName": "第二单元"}], $extra}"""

    /** Opens the screen as a book of the course-package detail does, and waits for its chapters up to row [rows] and the rest of the page. */
    private fun open(rows: Int = 2): ShowCourseChapterMenuListActivity {
        val context = RuntimeEnvironment.getApplication()
        ShowCourseChapterMenuListActivity.launchChapterMenu(context, "77", "9101", false, "语文")
        // launchChapterMenu only queues the intent; it is taken here so the built activity gets
        // the extras that call set.
        val intent = shadowOf(context).nextStartedActivity
        val activity = Robolectric.buildActivity(ShowCourseChapterMenuListActivity::class.java, intent).setup().get()
        // rows is an adapter position, so the default 2 waits for the third chapter row; the tests
        // on the 640dp-tall screen pass 1 and wait only for two rows.
        idleUntil { row(activity, rows) != null }
        app.awaitAnswers() // the bottom bar and the card check come in answers of their own
        return activity
    }

    /**
     * Null until that position is bound, which lets idleUntil poll it.
     */
    private fun row(activity: ShowCourseChapterMenuListActivity, i: Int): View? =
        activity.binding.rlCatalogueCourse.findViewHolderForAdapterPosition(i)?.itemView

    private fun tapChapter(activity: ShowCourseChapterMenuListActivity, i: Int) {
        // The tap goes to the row's content area, not to the row itself. The main looper is then
        // idled, so the work the click posts runs before the caller checks toasts or requests.
        row(activity, i)!!.findViewById<View>(R.id.ll_first_item_content).tap()
        shadowOf(getMainLooper()).idle()
    }

    /** Taps chapter [i] and waits until its video plays; gives the player. */
    private fun playChapter(activity: ShowCourseChapterMenuListActivity, i: Int): SuperPlayerView {
        tapChapter(activity, i)
        val player = activity.videoFragment.binding.playerView
        assertTrue(idleUntil { player.isPlaying })
        return player
    }

    /**
     * True once the integral request for this video id has been sent; the tests use it to tell
     * which chapter played.
     */
    private fun played(txId: String) = idleUntil { app.sent("superPlayAddIntegral?txId=$txId").isNotEmpty() }

    /**
     * Collects the text of every TextView under v, depth first, so a dialog's contents can be
     * searched without knowing its layout.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialogTexts(): String =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }.joinToString()

    @Test
    fun theChaptersShowAndAPaidChapterPlaysThroughToStudyTimeTheRewardAndTheNextChapter() {
        val activity = open()
        assertShows("七年级上册") { activity.binding.tvTitle }
        // The unit catalog fills apart from the chapter rows, so it is awaited separately; 2 is
        // the two units info() lists.
        idleUntil { activity.binding.rlCatalog.adapter?.itemCount == 2 }
        assertEquals(2, activity.binding.rlCatalog.adapter!!.itemCount)
        // Row 1 is the second chapter, and its title carries its number.
        assertEquals("2 济南的冬天", row(activity, 1)!!.findViewById<TextView>(R.id.tv_content).text.toString())

        tapChapter(activity, 1)
        // The integral request for the chapter's video is the sign that playback started.
        assertTrue(played("5285890799710670617"))
        val player = activity.videoFragment.binding.playerView
        idleUntil { player.isPlaying }
        assertTrue(player.isPlaying)

        // The end should bring the reward dialog, the study-time save and the next-chapter bar,
        // checked in that order below.
        player.handle.sendEmptyMessage(SuperPlayerView.MSG_PLAY_END) // the player reports the end of the video
        assertTrue(idleUntil { activity.rewardDialog!!.isShowing })
        app.awaitAnswers() // the study time, saved beside the reward
        // The save must be sent exactly once, for chapter c2 of row 1, with the flags shown.
        assertTrue(app.sent("saveUserLearnTime").single().contains("courseChapterId=c2&whetherExercise=0&whetherLearn=2"))
        // The reward request sends JSON, so the chapter id is matched together with its quotes.
        assertTrue(app.sent("getUserVideoIntegral").single().contains("\"courseChapterId\":\"c2\""))
        assertEquals(View.VISIBLE, activity.binding.viewNextPlay.visibility)
        // The next-chapter bar names the chapter of row 2.
        assertEquals("3 雨的四季", activity.binding.viewNextPlay.titleText.text.toString())

        activity.binding.ivTitleShare.tap() // the share of the pinned title bar; the header's ll_title hides while a chapter plays
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, share.component!!.className)
        assertEquals("77", share.getStringExtra("courseId"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun thePlayerPausesAndResumesAndPlaysOnFullScreenAfterNext() {
        val activity = open(1)
        val player = playChapter(activity, 1)
        // tapText finds the control by its label; the same 暂停 label pauses and resumes, as the
        // asserts below show.
        player.windowController.tapText("暂停") // the small player's 暂停 pauses, and its controls stay
        assertFalse(player.isPlaying)
        // The full-screen controller stays hidden while the small player's controls are in use.
        assertEquals(View.GONE, player.fullScreenController.visibility)
        player.windowController.tapText("暂停")
        assertTrue(player.isPlaying)

        player.windowController.tapText("全屏")
        val full = player.fullScreenController
        full.tapText("暂停")
        assertFalse(player.isPlaying)
        full.tapText("暂停")
        assertTrue(player.isPlaying)
        full.tapText("下一个") // the player goes on playing, moved into the screen's full frame
        assertTrue(player.isPlaying)
        // The move is checked through the parent of the frag container, whose id must be fl_bg.
        assertEquals(R.id.fl_bg, (activity.findViewById<View>(R.id.frag).parent as View).id)
        full.tapText("目录")
        // 目录 opens the catalog panel inside the full-screen controller.
        assertEquals(View.VISIBLE, full.catalogView!!.visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aChallengeClosedInTheFullScreenCatalogDoesNotStart() {
        val activity = open(1)
        val player = playChapter(activity, 1)
        player.windowController.tapText("全屏")
        player.fullScreenController.tapText("目录")
        // The catalog's 待闯关 opens a GoChallengeDialog and does not start the challenge at once.
        player.fullScreenController.catalogView!!.tapText("待闯关")
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<GoChallengeDialog>().single()
        // iv_go_icon closes the dialog. The six seconds idled next are longer than the
        // three-second countdown in aChapterChallengeOpensAfterItsCountdown, so a countdown that
        // had started would have fired.
        dialog.findViewById<View>(R.id.iv_go_icon).tap()
        assertFalse(dialog.isShowing)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(activity.binding.viewGoChallenge.visibility != View.VISIBLE)
        // generateSequence drains the queued intents until null, and none of them may be for
        // ChallengeActivityNew.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.component?.className == ChallengeActivityNew::class.java.name })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun switchCourseShowsTwoSubjectsAtOnceOnThePhone() {
        // Two books, the first marked lastStudy; each title must appear once in the dialog.
        app.server.serve("/boot-app/api/v2/app/fzdCourse/coursePack/chapterCatsList", """[
            {"id": "9101", "title": "七年级上册", "lastStudy": 1, "freeVideoCount": 3, "learnVideoCount": 2, "videoCount": 20},
            {"id": "9102", "title": "七年级下册", "freeVideoCount": 3, "videoCount": 18}]""")
        val activity = open(1)
        activity.binding.tvSwitchCourse.tap()
        val dialog = shownDialogWith(R.id.cv_content)!!
        // shownCount must be exactly 1, so a title shown twice fails as well as one not shown.
        val shown = { title: String -> dialog.window!!.decorView.shownCount(title) == 1 }
        assertTrue(idleWhileTimePasses { shown("七年级上册") && shown("七年级下册") }) // the list loads as its pull-down runs
    }

    @Test
    fun aChapterChallengeOpensAfterItsCountdown() {
        val activity = open()
        // Row 0's label 待闯关 marks a challenge not yet taken.
        val challenge = row(activity, 0)!!.findViewById<TextView>(R.id.iv_emigrated)
        assertEquals("待闯关", challenge.text.toString())
        challenge.tap()
        // The countdown overlay shows first; the activity starts only after three seconds of
        // main-looper time.
        assertEquals(View.VISIBLE, activity.binding.viewGoChallenge.visibility)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChallengeActivityNew::class.java.name, next.component!!.className)
        // The intent carries chapter c1 and the title of the next chapter, from row 1.
        assertEquals("c1", next.getStringExtra("CHALLENGE_COURSE_CAT_ID"))
        assertEquals("2 济南的冬天", next.getStringExtra("CHALLENGE_NEXT_CHAPTER_TITLE"))
    }

    @Test
    fun theCourseIsDistributedToAChosenSubAccountWithTheOperationPassword() {
        // With this bottom type the bar shows 分配课程, as asserted below.
        app.server.serve("/boot-app/api/v2/app/fzdCourse/coursePack/bottomType", """{"bottomType": 6, "changedCourse": 0}""")
        val activity = open()
        val distribute = activity.binding.bottomBtnBinding.tvDistributionShort
        assertTrue(distribute.isShownWithWord("分配课程"))
        distribute.tap()
        // Waits until the sub-account list has loaded its account.
        idleUntil { dialogTexts().contains("小红") }
        val accounts = ShadowDialog.getShownDialogs().filterIsInstance<DialogBypassAccountList>().single()
        accounts.findViewById<View>(R.id.tv_sure_distribution).tap()
        // Confirming with no account picked only toasts.
        assertEquals("请选择一个子账号", ShadowToast.getTextOfLatestToast())

        val list = accounts.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content)
        // cl_item selects the first account; confirming then opens the six-box operation-password
        // dialog.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_item).tap()
        accounts.findViewById<View>(R.id.tv_sure_distribution).tap()
        val password: Dialog = accounts.optionDialog
        // The digits 1 to 6 in the six boxes make 123456, which the request body must carry.
        listOf(R.id.edt_pwd1, R.id.edt_pwd2, R.id.edt_pwd3, R.id.edt_pwd4, R.id.edt_pwd5, R.id.edt_pwd6)
            .forEachIndexed { i, id -> password.findViewById<EditText>(id).setText("${i + 1}") }
        password.findViewById<View>(R.id.tv_sure).tap()
        assertTrue(idleUntil { app.sent("fzdUserCourse/controlCourse").isNotEmpty() })
        val body = app.sent("fzdUserCourse/controlCourse").single()
        // The body must name the account son-1, the password and course 77; passing the body as
        // the message shows it on failure.
        assertTrue(body, body.contains("son-1") && body.contains("123456") && body.contains("\"77\""))
    }

    /** The add-sub-account form, opened from the sub-account list of a course that a parent shares. */
    private fun openAddSubAccountForm(): DialogAddBypassAccount {
        app.server.serve("/boot-app/api/v2/app/fzdCourse/coursePack/bottomType", """{"bottomType": 6, "changedCourse": 0}""")
        open().binding.bottomBtnBinding.tvDistributionShort.tap()
        idleUntil { dialogTexts().contains("小红") }
        return addSubAccountForm()
    }

    /** The add-sub-account form, opened from the sub-account list that shows. */
    private fun addSubAccountForm(): DialogAddBypassAccount {
        ShadowDialog.getShownDialogs().filterIsInstance<DialogBypassAccountList>().single().findViewById<View>(R.id.tv_add_account).tap()
        // last() takes the newest form, since getShownDialogs may still list an earlier form.
        return ShadowDialog.getShownDialogs().filterIsInstance<DialogAddBypassAccount>().last()
    }

    @Test
    fun theAddSubAccountFormClosesByItsCloseIcon() {
        val form = openAddSubAccountForm()
        form.findViewById<View>(R.id.iv_close).tap()
        assertFalse(form.isShowing)
    }

    @Test
    fun aReopenedAddSubAccountFormIsNotToldTheLastFormsAccountIsTaken() {
        // The check for this account answers true, which the form reports with the taken toast
        // awaited below.
        app.server.serve("/boot-app/api/v2/app/fzdUser/checkSonAccount/xiaoming", "true")
        val form = openAddSubAccountForm()
        form.findViewById<EditText>(R.id.edt_account).apply { setText("xiaoming"); tap() }
        form.findViewById<EditText>(R.id.edt_name).apply { setText("小明"); tap() }
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "该账号已被注册！\n请试试其他账号哦！" })
        form.findViewById<View>(R.id.iv_close).tap()
        // The toast record is cleared, so any toast seen after reopening comes from the new form.
        ShadowToast.reset()
        addSubAccountForm()
        app.awaitAnswers()
        // The check result of the closed form must not toast in the reopened one.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAddSubAccountFormSendsNothingUntilItIsFilled() {
        val form = openAddSubAccountForm()
        // An empty form must send no saveSonUser request.
        form.findViewById<View>(R.id.tv_submit).tap()
        assertTrue(app.sent("fzdUser/saveSonUser").isEmpty())
        // edt_pwd and edt_pwd1 get the same value, so the two password fields agree.
        listOf(R.id.edt_account to "xiaoming", R.id.edt_name to "小明", R.id.edt_pwd to "ab12", R.id.edt_pwd1 to "ab12")
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<View>(R.id.tv_submit).tap()
        val body = app.sent("fzdUser/saveSonUser").single()
        assertTrue(body, body.contains("xiaoming") && body.contains("小明") && body.contains("ab12"))
    }

    @Test
    fun aCourseNearItsEndOffersRenewalThatOrdersItAgain() {
        // With renewWindowShow set, the renewal dialog is up by the time open() returns.
        app.server.serve(playInfo, info(""""renewWindowShow": 1, "group": 51"""))
        // An empty order answer; only the request and the started screen are checked.
        app.server.serve("/boot-app/api/v2/app/fzdOrder/confirmOrder", """{"courseItem": []}""")
        val activity = open()
        val renew = ShadowDialog.getShownDialogs().filterIsInstance<DialogOptionLeftGreen>().single()
        assertTrue(dialogTexts().contains("续费后可继续学习该课程"))
        renew.findViewById<TextView>(R.id.tv_sure).also { assertEquals("马上续费", it.text.toString()) }.tap()
        idleUntil { app.sent("fzdOrder/confirmOrder?courseIds=77").isNotEmpty() }
        // peekNextStartedActivity leaves the intent queued, so the assert two lines down can still
        // take it.
        val next = idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(next)
        assertEquals(OrderCreateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** With the course info [extra], a tap on chapter [refused] only toasts [why], and a tap on chapter [plays] plays it. */
    private fun refusesThenPlays(extra: String, refused: Int, why: String, plays: Int, txId: String) {
        // extra overrides one field of info(); refused and plays are row positions.
        app.server.serve(playInfo, info(extra))
        val activity = open()
        tapChapter(activity, refused)
        assertEquals(why, ShadowToast.getTextOfLatestToast())
        // The refusal shows only as a toast, and no integral request means no video started.
        assertTrue(app.sent("superPlayAddIntegral").isEmpty())
        tapChapter(activity, plays)
        assertTrue(played(txId))
    }

    @Test
    fun aCourseNotBoughtPlaysOnlyItsFreeChapters() =
        refusesThenPlays(""""isHave": false""", 1, "该章节为付费视频，需购买课程后才可观看哦", 0, "5285890799710670616")

    @Test
    fun inChallengeModeAChapterWaitsForTheEarlierChallenges() =
        refusesThenPlays(""""exerciseSwitch": 1""", 2, "当前为闯关学习模式，需完成上一章节的课程学习与随堂闯关练习才可学习本章节哦！", 1, "5285890799710670617")

    @Test
    fun aCourseDistributedAwayLeavesTheMainAccountTheFreeChapters() =
        refusesThenPlays(""""canWatch": 0""", 1, "课程已分配，除免费章节外，主账号不可继续观看!", 0, "5285890799710670616")

    @Test
    fun aFrozenCardShowsTheNotice() {
        // With this state, the frozen notice must show and must include the start time that was
        // sent.
        app.server.serve("/boot-app/api/v2/app/fzdUser/stateCheck",
            """{"state": 1, "startTime": "2026-11-01", "cardCount": "0", "putUpDay": "30"}""")
        open()
        assertTrue(idleUntil { dialogTexts().contains("账号已被冻结") })
        assertTrue(dialogTexts().contains("2026-11-01"))
    }
}
