/*
 * Launches TaskActivity directly under Robolectric, with AppServer answers set in @Before. These
 * serve one unsigned sign-in day dated today, a task list with one finished but unclaimed task and
 * one unfinished task, and a draw worth 10 coins. The tests read the sign-in and task
 * RecyclerViews through the activity's binding, tap rows, and check the requests AppServer
 * recorded and the dialogs ShadowDialog saw. A test that needs another list serves it before
 * building the activity, or between taps to change what the next reload returns.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** Daily sign-in on the task screen: the week's sign-in days load, tapping today signs in and shows the coins won; a finished task's reward is claimed. */
@RunWith(RobolectricTestRunner::class)
class TaskActivityTest {
    /**
     * The date is formatted as yy-MM-dd in the default time zone, so the served day and the
     * sign-in request can both be matched against it.
     */
    private val today = SimpleDateFormat("yy-MM-dd").format(Date())
    @get:Rule val app = AppServer()

    @Before
    fun answerTheTaskScreen() {
        // With isSingnin 0 and getIntegral 5, day 0 shows 点击签到 and is expected to win +5 once
        // signed.
        app.server.serve("/boot-app/api/v2/app/fzdUserSignin/findUserSigninInfo", """{"code":200,"msg":"success","data":[
                {"continue_num":0,"date":"$today","dateName":"$today","getIntegral":"5","isSingnin":"0"}]}""")
        app.server.serve("/boot-app/api/v2/app/task/List", """{"code":200,"msg":"success","data":{"paradiseLevel":"2","paradiseExpValue":30,
                "nextLevelExp":100,"paradiseIntegral":"40","taskList":[
                {"taskId":"t1","taskName":"看一节课","taskSum":1,"completedSum":1,"whetherComplete":"1","whetherReceive":"0","integralRewardValue":"10","expRewardValue":"5"},
                {"taskId":"t2","taskName":"做一套练习","taskSum":3,"completedSum":1,"whetherComplete":"0","whetherReceive":"0","integralRewardValue":"20","expRewardValue":"8"}]}}""")
        app.server.serve("/boot-app/api/v2/app/task/draw", """{"code":200,"msg":"success","data":{"paradiseLevel":2,"encourageIntegral":"10","encourageExp":"5","isLevel":0,"isDayTaskAll":"0"}}""")
    }

    /**
     * Depth-first search of a view tree for a TextView whose whole text equals text. A partial
     * match returns false, so 获得分币：+5 must match exactly.
     */
    private fun findText(v: View, text: String): Boolean = when (v) {
        is TextView -> v.text.toString() == text
        is android.view.ViewGroup -> (0 until v.childCount).any { findText(v.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun tappingTodaySignsInAndShowsTheCoinsWon() {
        val activity = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        val days = activity.binding.rvTaskSign
        // Rows are bound only after layout and the answer arrive, so the first holder is awaited
        // before it is read.
        idleUntil { days.findViewHolderForAdapterPosition(0) != null }
        val day = days.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("点击签到", day.findViewById<TextView>(R.id.tv_status)!!.text.toString())
        val tapArea = day.findViewById<View>(R.id.ll_root)!!
        // A row of zero height would leave nothing to tap, so the row's size is checked before the
        // tap.
        assertTrue(tapArea.isShown && tapArea.height > 0)
        tapArea.tap()
        // Re-reads the status through a fresh holder on each call, because the row may be rebound
        // after signing in.
        fun status() = days.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<TextView>(R.id.tv_status)?.text?.toString()
        idleUntil { status() == "已签到" }
        assertEquals("已签到", status())
        // single() fails if signing in sent two requests; the body must carry today's date.
        val sent = app.sent("fzdUserSignin/saveUserSignin").single()
        assertTrue(sent.contains(today))
        assertTrue(ShadowDialog.getShownDialogs().any { d ->
            d.isShowing && d.window!!.decorView.let { findText(it, "获得分币：+5") }
        })
    }

    @Test
    fun aFinishedTasksRewardIsClaimed() {
        val activity = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        val tasks = activity.binding.taskRecycler
        // An item count of 2 matches the two tasks served in @Before.
        idleUntil { tasks.adapter?.itemCount == 2 }
        assertEquals(2, tasks.adapter!!.itemCount)
        // Row 0 is 看一节课, complete and not yet received, so its button reads 领取.
        val button = tasks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btn_task)
        assertTrue(button.isShownWithWord("领取"))
        button.tap()
        // Looks for a showing dialog with the exact text +10, matching the 10 coins that were
        // served.
        fun rewardShown() = ShadowDialog.getShownDialogs().any { d -> d.isShowing && findText(d.window!!.decorView, "+10") }
        idleUntil { rewardShown() }
        // Exactly one draw request may go out for the tap.
        assertEquals(1, app.sent("task/draw").size)
        assertTrue(rewardShown())
    }

    @Test
    fun aRowRedrawnForATaskNotBeingBuiltShowsItsSwitch() {
        // Row 0 is a task with taskStatus 3 and row 1 is claimable. After the claim, the reload
        // served below replaces row 0 with an ordinary task.
        app.server.serve("/boot-app/api/v2/app/task/List", """{"code":200,"msg":"success","data":{"paradiseLevel":"2","taskList":[
                {"taskId":"t3","taskName":"建设中的任务","taskStatus":3,"taskSum":1,"completedSum":0,"whetherComplete":"0","whetherReceive":"0"},
                {"taskId":"t1","taskName":"看一节课","taskSum":1,"completedSum":1,"whetherComplete":"1","whetherReceive":"0","integralRewardValue":"10","expRewardValue":"5"}]}}""")
        val activity = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        val tasks = activity.binding.taskRecycler
        idleUntil { tasks.findViewHolderForAdapterPosition(1) != null }
        // Answers are settled before the list answer is replaced, so the first load cannot pick up
        // the second body.
        app.awaitAnswers()
        app.server.serve("/boot-app/api/v2/app/task/List", """{"code":200,"msg":"success","data":{"paradiseLevel":"2","taskList":[
                {"taskId":"t2","taskName":"做一套练习","taskSum":3,"completedSum":1,"whetherComplete":"0","whetherReceive":"0"},
                {"taskId":"t1","taskName":"看一节课","taskSum":1,"completedSum":1,"whetherComplete":"1","whetherReceive":"1","integralRewardValue":"10","expRewardValue":"5"}]}}""")
        // Claiming row 1 triggers the reload that returns the second list.
        tasks.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.btn_task).tap()
        fun row(position: Int) = tasks.findViewHolderForAdapterPosition(position)?.itemView
        // The new title in row 0 shows that the rows were redrawn from the second answer.
        idleUntil { row(0)?.findViewById<TextView>(R.id.tv_task_title)?.text?.toString() == "做一套练习" }
        // After the redraw, both rows must show lay_switch_task, including row 0, which was first
        // bound for the taskStatus 3 task.
        assertTrue((0..1).all { row(it)!!.findViewById<View>(R.id.lay_switch_task).isShown })
    }

    @Test
    fun aRewardAlreadyReceivedIsNotClaimedAgain() {
        // The only task is already received, so its button reads 已领取 and a tap must not send a
        // draw.
        app.server.serve("/boot-app/api/v2/app/task/List", """{"code":200,"msg":"success","data":{"paradiseLevel":"2","paradiseExpValue":30,
                "nextLevelExp":100,"paradiseIntegral":"40","taskList":[
                {"taskId":"t1","taskName":"看一节课","taskSum":1,"completedSum":1,"whetherComplete":"1","whetherReceive":"1","integralRewardValue":"10","expRewardValue":"5"}]}}""")
        val activity = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        val tasks = activity.binding.taskRecycler
        idleUntil { tasks.findViewHolderForAdapterPosition(0) != null }
        val button = tasks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btn_task)
        assertTrue(button.isShownWithWord("已领取"))
        button.tap()
        // Answers settle before counting, so a late draw request would still be counted.
        app.awaitAnswers()
        assertEquals(0, app.sent("task/draw").size)
    }
}
