/*
 * Drives RemindDetailActivity under Robolectric against canned answers from the AppServer rule.
 * The open helper serves one reminder whose dates span today, launches the screen for its id and
 * waits for the answer to show. Each test then taps views and checks two things: the requests the
 * rule recorded and the alarms held by Robolectric's shadow AlarmManager. Adding a reminder is
 * followed into RemindCourseSelectorActivity and from there into RemindCourseSearchActivity, each
 * built by hand from the intent the previous screen started. MMKV is replaced by ShadowMMKV, so
 * the search history can be seeded before the search screen reads it.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.dragUp
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.tap
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A study reminder opened from the calendar: it shows, it is changed and saved with its alarm set, and it is deleted with its alarm. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class RemindDetailActivityTest {
    /**
     * Answers the app's HTTP calls: answers are registered with server.serve before the screen
     * makes its call, and the bodies sent are read back with sent, given part of the path.
     */
    @get:Rule val app = AppServer()

    /**
     * One AlarmManager for the whole test. An alarm scheduled by a screen that has since closed
     * can still be peeked after open builds another screen.
     */
    private val alarms = RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Serves reminder tip101 with study time 23:59 and a 10-minute lead, allows exact alarms and
     * launches the screen for that id. It returns only after the title has been filled from the
     * answer.
     */
    private fun open(): RemindDetailActivity {
        val day = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
        val today = Calendar.getInstance()
        // Each date is counted from a clone, so today stays untouched: from is one day back and to
        // is seven days ahead. Today therefore lies inside the range whatever day the test runs.
        val from = day.format((today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }.time)
        val to = day.format((today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 7) }.time)
        app.server.serve("/boot-app/api/v2/app/fzdUserLearn/tipInfo",
            """{"id": "tip101", "content": "五年级数学 分数乘法", "learnTime": "23:59", "startTime": "$from", "endTime": "$to", "tip": "10"}""")
        // Makes AlarmManager.canScheduleExactAlarms answer true for the screen.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // REMIND_ID names the reminder to load; the add tests pass null under the same key.
        val intent = Intent(RuntimeEnvironment.getApplication(), RemindDetailActivity::class.java).putExtra("REMIND_ID", "tip101")
        val activity = Robolectric.buildActivity(RemindDetailActivity::class.java, intent).setup().get()
        // A filled title is the sign that the served answer has reached the screen, so the fields
        // read after this hold its values.
        idleUntil { activity.findViewById<TextView>(R.id.tv_remind_title).text.isNotEmpty() }
        return activity
    }

    /**
     * Checks the loaded values, enters edit mode, changes the lead from 10 to 20 minutes through
     * the wheel dialog and saves. The request and the alarm are then compared with the new lead.
     */
    @Test
    fun aChangedReminderIsSavedAndItsAlarmRingsItsLeadTimeBeforeTheStudyTime() {
        val activity = open()
        assertEquals("五年级数学 分数乘法", activity.findViewById<TextView>(R.id.tv_remind_title).text.toString())
        assertEquals("提前10分钟", activity.findViewById<TextView>(R.id.tv_remind2).text.toString())
        val edit = activity.findViewById<TextView>(R.id.tv_edit)
        // In view mode the edit button shows and the editable lead row tv_remind is hidden.
        // Tapping edit reveals it and relabels the confirm button.
        assertTrue(edit.isShown && edit.text.toString() == "编辑" && !activity.findViewById<View>(R.id.tv_remind).isShown)
        edit.tap()
        assertEquals("确认修改", activity.findViewById<TextView>(R.id.tv_agree).text.toString())
        activity.findViewById<View>(R.id.tv_remind).tap()
        val lead = shownDialogWith(R.id.wheel_option)!!
        // The test expects wheel value 2 to mean a 20-minute lead. The dialog's own tv_agree
        // confirms the wheel and is a different view from the screen's tv_agree tapped afterwards.
        lead.findViewById<OptionWheelLayout>(R.id.wheel_option).wheelView.value = 2
        lead.findViewById<View>(R.id.tv_agree).tap()
        assertEquals("提前20分钟", activity.findViewById<TextView>(R.id.tv_remind).text.toString())
        activity.findViewById<View>(R.id.tv_agree).tap()
        // Seconds and milliseconds are zeroed so this can equal the alarm's trigger time exactly;
        // the result is 23:39 on the current day.
        val ring = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 39); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // due is false when the test runs at or after 23:39. No alarm is then expected, so the
        // wait below is shorter and simply runs out.
        val due = System.currentTimeMillis() < ring.timeInMillis
        // The Boolean from idleUntil is ignored here; the wait only gives the save time to finish,
        // and a missing alarm is judged below.
        idleUntil(if (due) 10000 else 2000) { shadowOf(alarms).peekNextScheduledAlarm() != null }
        val saved = app.sent("fzdUserLearn/addTip").single()
        // The body must carry the same id, the new lead as the string 20 and the unchanged study
        // time. saved is the failure message, so the whole body prints when a check fails.
        assertTrue(saved, saved.contains("\"id\":\"tip101\"") && saved.contains("\"tip\":\"20\"") && saved.contains("\"learnTime\":\"23:59\""))
        // 23:59 less 20 minutes, today; a time already past sets no alarm.
        val alarm = shadowOf(alarms).peekNextScheduledAlarm()
        // When an alarm was due, alarm!! fails the test outright if none was set.
        if (due) assertEquals(ring.timeInMillis, alarm!!.triggerAtTime) else assertNull(alarm)
    }

    /**
     * Saves unchanged first so that an alarm exists, then deletes the reminder and checks both the
     * request and the alarm's removal.
     */
    @Test
    fun deletingAReminderSendsItsIdAndCancelsItsAlarm() {
        val activity = open()
        activity.findViewById<View>(R.id.tv_edit).tap()
        activity.findViewById<View>(R.id.tv_agree).tap()
        // Waits for the alarm from the save, due at 23:59 less the unchanged 10-minute lead.
        idleUntil(3000) { shadowOf(alarms).peekNextScheduledAlarm() != null }
        // saving closes the screen: the reminder is opened again to delete it
        open().findViewById<View>(R.id.tv_delete).tap()
        // Waits for the delTip request and the cancelled alarm together, so neither check below
        // runs before its effect.
        idleUntil { app.sent("fzdUserLearn/delTip").isNotEmpty() && shadowOf(alarms).peekNextScheduledAlarm() == null }
        assertTrue(app.sent("fzdUserLearn/delTip").single().contains("\"id\":\"tip101\""))
        assertNull(shadowOf(alarms).peekNextScheduledAlarm())
    }

    @Test
    fun aNewReminderTakesItsCourseFromTheCourseChooser() {
        // The cast picks the String overload of putExtra, so the key is present with a null value
        // and the screen opens for a new reminder.
        val add = Intent(RuntimeEnvironment.getApplication(), RemindDetailActivity::class.java).putExtra("REMIND_ID", null as String?)
        val activity = Robolectric.buildActivity(RemindDetailActivity::class.java, add).setup().get()
        assertEquals("确认添加", activity.findViewById<TextView>(R.id.tv_agree).text.toString())
        activity.findViewById<View>(R.id.fl_learn_course).tap()
        // The course row starts the chooser for a result. The recorded intent shows which screen
        // it is and is also used to build the chooser below.
        val choose = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RemindCourseSelectorActivity::class.java.name, choose.intent.component!!.className)

        val chooser = Robolectric.buildActivity(RemindCourseSelectorActivity::class.java, choose.intent).setup().get()
        val list = chooser.findViewById<RecyclerView>(R.id.rv)
        idleUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        // The list is measured and laid out by hand at 1080 by 1920 so that its first row is bound
        // to a view holder; otherwise the lookup below finds none and the !! fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cb_state).tap()
        assertTrue(chooser.isFinishing)
        // Robolectric does not carry results between hand-built activities. The chooser's result
        // code and intent are therefore fed back to the detail screen against the original request
        // intent.
        shadowOf(activity).receiveResult(choose.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertEquals("五年级数学同步精讲", activity.findViewById<TextView>(R.id.tv_learn_course).text.toString())
    }

    @Test
    fun theChoosersSearchFieldOpensTheCourseSearch() {
        val add = Intent(RuntimeEnvironment.getApplication(), RemindDetailActivity::class.java).putExtra("REMIND_ID", null as String?)
        val activity = Robolectric.buildActivity(RemindDetailActivity::class.java, add).setup().get()
        activity.findViewById<View>(R.id.fl_learn_course).tap()
        val choose = shadowOf(activity).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(RemindCourseSelectorActivity::class.java, choose.intent).setup().get()
        val field = chooser.findViewById<TextView>(R.id.et_course)
        assertEquals("搜索课程", field.text.toString())
        field.tap()
        val search = shadowOf(chooser).nextStartedActivityForResult
        assertEquals(RemindCourseSearchActivity::class.java.name, search.intent.component!!.className)
        assertEquals(777777, search.requestCode)
    }

    /** The course search reached from a new reminder's course chooser, with [keyword] searched. */
    private fun searchCourses(keyword: String): RemindCourseSearchActivity {
        val add = Intent(RuntimeEnvironment.getApplication(), RemindDetailActivity::class.java).putExtra("REMIND_ID", null as String?)
        val activity = Robolectric.buildActivity(RemindDetailActivity::class.java, add).setup().get()
        activity.findViewById<View>(R.id.fl_learn_course).tap()
        // Each screen is built from the intent the previous one recorded, so extras set by the
        // detail screen and the chooser reach the search screen as they would in the app.
        val chooser = Robolectric.buildActivity(RemindCourseSelectorActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        chooser.findViewById<View>(R.id.et_course).tap()
        val search = Robolectric.buildActivity(RemindCourseSearchActivity::class.java, shadowOf(chooser).nextStartedActivityForResult.intent).setup().get()
        search.findViewById<TextView>(R.id.ed_search).setText(keyword)
        search.findViewById<View>(R.id.iv_search).tap()
        return search
    }

    @Test
    fun aKeywordSearchedAgainShowsFirstInTheSearchHistory() {
        // Seeds three past keywords as a JSON array under the key the search screen reads.
        getDefaultMMKV().encode("REMIND_COURSE_SEARCH_CACHE", """["语文","数学","英语"]""")
        val search = searchCourses("英语")
        // the user clears the field, and the history shows again
        search.findViewById<View>(R.id.iv_clear).tap()
        val history = search.findViewById<RecyclerView>(R.id.rv_history)
        // Three rows, not four: searching 英语 again moves it to the front instead of adding it
        // twice, and the other two keep their order behind it.
        idleUntil { history.isShown && history.childCount == 3 }
        assertEquals(listOf("英语", "语文", "数学"), (0 until 3).map { history.getChildAt(it).findViewById<TextView>(R.id.tv_item).text.toString() })
    }

    @Test
    fun theCourseSearchLoadsItsFurtherPagesUntilTheLastOne() {
        // Twelve courses c1 to c12. Five show after the first request and all twelve after pages 1
        // to 3, so the pages bring 5, 5 and 2.
        val courses = (1..12).joinToString(",", "[", "]") { """{"courseId": "c$it", "title": "数学课程$it", "beginTime": "2026-08-01", "expireTime": "2027-07-31"}""" }
        app.server.serve("/boot-app/api/v2/app/fzdStudy/search/course", courses)
        val search = searchCourses("数学")
        val list = search.findViewById<RecyclerView>(R.id.rv_search_result)
        idleUntil { search.courseAdapter.data.size == 5 }
        // the user drags up at the end of the list, page after page, and on past the last one
        repeat(10) {
            // Drags only while fewer than four requests have gone out. The ten rounds keep pulling
            // after page 3, and the checks below show no fourth page was asked for.
            if (app.sent("fzdStudy/search/course").size < 4) list.dragUp()
            app.awaitAnswers()
            // Lets time pass until the refresh layout is back to None, so the next drag starts
            // from a settled list.
            idleWhileTimePasses(3000) { search.binding!!.refreshLayout.state == RefreshState.None }
        }
        assertEquals(12, search.courseAdapter.data.size)
        // The page parameter is pulled from each request with a regex; pages must run 1, 2, 3 with
        // none repeated.
        assertEquals(listOf("page=1", "page=2", "page=3"), app.sent("fzdStudy/search/course").map { Regex("page=\\d+").find(it)!!.value })
        assertTrue(search.courseAdapter.hasFooterLayout())
    }
}
