/*
 * Drives LearningHostActivity under Robolectric against the AppServer rule's stubbed answers and
 * checks both of its tabs: the plan tab at "position" 0 and the data tab at "position" 1. Each
 * test builds the activity from an intent carrying "userId" and "position", polls with idleUntil
 * until a view fills in, then reads views or the requests recorded by app.sent. A test that needs
 * a different answer calls app.server.serve before setup, because setup is where the activity
 * sends its requests.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.openRoute
import com.raldezo.dividedroad.testing.shownPopup
import com.raldezo.dividedroad.testing.viewOf
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.testing.rowAt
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** The study plan: with no target yet the user sets one, which is saved, and the plan shows the progress toward it; a reminder's 去学习 opens its course. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class LearningHostActivityTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own AppServer.
     */
    @get:Rule val app = AppServer()

    @Test
    fun aTargetSetOnTheFirstVisitIsSavedAndThePlanShowsProgressTowardIt() {
        // An isTarget of false is the case in which the target popup checked below opens, so it is
        // served before setup starts the request.
        app.server.serve("/boot-app/api/v2/app/learningTarget/getIsTarget", """{"isTarget": false}""")
        // The null is cast to String? so that putExtra resolves to its String overload.
        val intent = Intent(RuntimeEnvironment.getApplication(), LearningHostActivity::class.java).putExtra("userId", null as String?).putExtra("position", 0)
        val activity = Robolectric.buildActivity(LearningHostActivity::class.java, intent).setup().get()
        // The dialog is looked up again on each poll because it may not exist yet when polling
        // starts.
        idleUntil { shownDialogWith(R.id.tv_duration)?.findViewById<TextView>(R.id.tv_duration)?.isShown == true }
        val pop = shownDialogWith(R.id.tv_duration)!!
        // 30 is the preset duration, and one tap on the increase control makes it 31, the
        // timeTarget the save must carry.
        assertEquals("30", pop.findViewById<TextView>(R.id.tv_duration).text.toString())
        pop.findViewById<android.view.View>(R.id.iv_increase_duration).tap()
        pop.findViewById<android.view.View>(R.id.tv_ok).tap()
        // Waiting for the target text to fill gives the save request time to be recorded.
        idleUntil { activity.findViewById<TextView>(R.id.tv_learning_time_target)?.text?.isNotEmpty() == true }
        // single() fails if the popup saved zero times or more than once.
        val saved = app.sent("learningTarget/save").single()
        // Only the duration changed, so libsTarget and subcjectTarget stay at 30 and 3, and the
        // body is the failure message.
        assertTrue(saved, saved.contains("\"timeTarget\":\"31\"") && saved.contains("\"libsTarget\":\"30\"") && saved.contains("\"subcjectTarget\":\"3\""))
        assertEquals("小明", activity.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        // Progress shows as a bare number and the target follows with a slash and unit, so 20 of
        // 31 minutes reads 20 and /31分钟.
        assertEquals("20", activity.findViewById<TextView>(R.id.tv_learning_time_progress).text.toString())
        assertEquals("/31分钟", activity.findViewById<TextView>(R.id.tv_learning_time_target).text.toString())
        assertEquals("/30题", activity.findViewById<TextView>(R.id.tv_exam_count_target).text.toString())
    }

    @Test
    fun aPlanWithoutATargetStillShowsTodaysAndTotalLearningTime() {
        // The times are seconds: learningTtoday 1200 is 20 minutes and cumulativeLearning 36000 is
        // 10 hours, shown below as hours, then minutes after ' and seconds after ".
        app.server.serve("/boot-app/api/v2/app/fzdUserLearn/studyPlan", """{"id": "user-1", "userName": "小明", "learnDays": 12, "cumulativeLearning": 36000, "learningTtoday": 1200}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), LearningHostActivity::class.java).putExtra("userId", "user-1").putExtra("position", 0)
        val activity = Robolectric.buildActivity(LearningHostActivity::class.java, intent).setup().get()
        // first() throws if setup attached no plan fragment.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<LearningPlanHostFragment>().first()
        idleUntil { page.binding.tvNickName.text.isNotEmpty() }
        // The test also waits for every pending answer, so the time fields are read only after all
        // stubbed replies are handled.
        app.awaitAnswers()
        assertEquals("0h20'00\"", page.binding.tvLearnToday.text.toString())
        assertEquals("10h00'00\"", page.binding.tvLearnTotal.text.toString())
    }

    @Test
    fun theDataTabShowsTheStudyDataOfTheChosenAccount() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LearningHostActivity::class.java).putExtra("userId", "user-1").putExtra("position", 1)
        val activity = Robolectric.buildActivity(LearningHostActivity::class.java, intent).setup().get()
        // This is a lambda, re-run on each poll, because the fragment and its binding may not
        // exist at the first check.
        val studied = { activity.supportFragmentManager.fragments.filterIsInstance<LearningDataHostFragment>().firstOrNull()?.binding?.tvDaysLearnSummary?.text?.toString() }
        idleUntil { studied()?.isNotEmpty() == true }
        // The match uses contains, so the summary may carry words around the number.
        assertTrue(studied()!!.contains("45"))
        // There must be exactly one collect request for the account given in userId, so a second
        // load would make this 2.
        assertEquals(1, app.sent("fzdUserLearn/collect/user-1").size)
    }

    @Test
    fun theRulesShownOnTheFirstVisitAreNotShownAgainWhenTheUserComesBackToThem() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LearningHostActivity::class.java).putExtra("userId", "user-1").putExtra("position", 1)
        val controller = Robolectric.buildActivity(LearningHostActivity::class.java, intent).setup()
        idleUntil { shownPopup<CumulativeDataRuleDialog>() != null }
        // A full stop and restart; if the rules came back on return, the count below would be 2.
        controller.pause().stop().restart().start().resume()
        app.awaitAnswers()
        // Only dialogs still showing whose decor view holds a CumulativeDataRuleDialog are
        // counted.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && viewOf(it.window!!.decorView, CumulativeDataRuleDialog::class.java) != null })
    }

    @Test
    fun switchingToASubAccountMarksItsRowAndShowsThatAccountsData() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LearningHostActivity::class.java).putExtra("userId", "user-1").putExtra("position", 1)
        val activity = Robolectric.buildActivity(LearningHostActivity::class.java, intent).setup().get()
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<LearningDataHostFragment>().firstOrNull() }
        idleUntil { page()?.binding?.tvDaysLearnSummary?.text?.isNotEmpty() == true }
        page()!!.binding.tvToggleAccount.tap()
        // The account dialog exists only after the toggle's tap is handled, so it is looked up
        // anew each time.
        val accounts = { shownDialogWith(R.id.rv_account_list)?.findViewById<RecyclerView>(R.id.rv_account_list) }
        idleUntil { accounts()?.rowAt(1) != null }
        val dialog = shownDialogWith(R.id.rv_account_list)!!
        // Row 0 is the account already chosen and row 1 the first other account in the list.
        assertEquals("小红", accounts()!!.rowAt(1)!!.findViewById<TextView>(R.id.tv_user_name).text.toString())
        // The row and its mark are read afresh on each call, so the check after the tap sees rows
        // as they are then rather than stale views.
        val mark = { row: Int -> accounts()!!.rowAt(row)!!.findViewById<ImageView>(R.id.iv_selected) }
        assertTrue(accounts()!!.rowAt(0)!!.findViewById<TextView>(R.id.tv_curr_selected).isShownWithWord("当前"))
        assertTrue(mark(0).isSelected && !mark(1).isSelected)
        accounts()!!.rowAt(1)!!.tap()
        assertTrue(mark(1).isSelected && !mark(0).isSelected)
        dialog.findViewById<View>(R.id.tv_ok).tap()
        // Confirming must request the picked account's data, son-1, and close the dialog, and
        // idleUntil returns whether its condition came true.
        assertTrue(idleUntil { app.sent("fzdUserLearn/collect/son-1").isNotEmpty() })
        assertTrue(idleUntil { !dialog.isShowing })
    }

    @Test
    fun aRemindersGoLearnOpensTheChapterMenuOfItsCourse() {
        // The ids expected below come from this answer: c201 from courseId and cc301 from
        // lastLearnChapterCats.chapterCatsInfoId.
        app.server.serve("/boot-app/api/v2/app/fzdUserLearn/tip/today/list", """[{"id": "tip101", "content": "五年级数学同步精讲", "learnTime": "19:30", "courseId": "c201",
            "courseInfo": {"courseId": "c201", "title": "五年级数学同步精讲", "lastLearnChapterCats": {"chapterCatsInfoId": "cc301", "learnChapterTitle": "分数乘法"}}}]""")
        val activity = openRoute<LearningHostActivity>("2002")
        val reminders = activity.findViewById<RecyclerView>(R.id.rv_remind)
        idleUntil { reminders.rowAt(0)?.findViewById<View>(R.id.tv_to_learn) != null }
        reminders.rowAt(0)!!.findViewById<View>(R.id.tv_to_learn).tap()
        // The tap only records the intent, so the chapter menu is read from it without being
        // started.
        val menu = shadowOf(activity).nextStartedActivity
        assertEquals(ShowCourseChapterMenuListActivity::class.java.name, menu.component!!.className)
        // The extra keys are read as the launched intent carries them.
        assertEquals("c201", menu.getStringExtra("couserId"))
        assertEquals("cc301", menu.getStringExtra("chapterCatId"))
    }

    @Test
    fun theDataPageShowsTheNicknameBesideTheAvatarAndTodaysRuleIconOpensItsRules() {
        // The rule-shown flag is set in the shadowed store before launch, so the page opens as on
        // a later visit.
        getDefaultMMKV().encode("data_cache_learning_data_rule_showed", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), LearningHostActivity::class.java).putExtra("userId", "user-1").putExtra("position", 1)
        val activity = Robolectric.buildActivity(LearningHostActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<LearningDataHostFragment>().first()
        val nickname = { page.requireView().findViewById<TextView>(R.id.tv_second) }
        idleUntil { nickname().text.isNotEmpty() }
        assertEquals("小明", nickname().text.toString())
        // parent === checks identity, so the nickname and the avatar must sit in the same layout.
        assertTrue(nickname().isShown && nickname().parent === page.requireView().findViewById<View>(R.id.iv_account_avatar).parent)
        page.requireView().findViewById<View>(R.id.iv_today_study_rule).tap()
        assertTrue(idleUntil { shownPopup<TodayStudyDataRuleDialog>() != null })
    }
}
