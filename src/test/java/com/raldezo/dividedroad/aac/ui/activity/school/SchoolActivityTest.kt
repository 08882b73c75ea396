/*
 * Covers the smart classroom screen. Its student login runs during setup and stores the student
 * token and device id in GlobalVar. Before each test the token is cleared, and the LoginModel from
 * Koin gets the phone and id that the login sends. Helpers chain the navigation: firstTextbook
 * waits for the study tab's textbooks, videoList builds SubjectListActivity from the intent a
 * tapped textbook started, mineTab opens the mine tab until its figures fill, and classTasks opens
 * a class-task tab through openClassroomTab. Tests that need other data replace single answers
 * with app.server.serve before building the activity.
 */
package com.raldezo.dividedroad.aac.ui.activity.school

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivity
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.openClassroomTab
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam.ClassroomExamActivity
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam.ClassroomExamFragment
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam.ClassroomExamResultActivity
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.video.ClassroomVideoFragment
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.video.ClassroomVideoListActivity
import com.raldezo.dividedroad.aac.ui.activity.school.mine.SchoolMineFragment
import com.raldezo.dividedroad.aac.ui.activity.school.study.SchoolStudyFragment
import com.raldezo.dividedroad.aac.ui.activity.school.study.StudyCourseFragment
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Smart classroom: the student login on the separate student service (success is code 0), then the tabs. */
@RunWith(RobolectricTestRunner::class)
class SchoolActivityTest {
    @get:Rule
    val app = AppServer()

    @Before
    fun signedIn() {
        // Cleared so each test can tell that login stored the token, and that the token stays null
        // when login is refused.
        GlobalVar.token = null
        // the signed-in user's phone and id, which the student login sends
        GlobalContext.get().koin.get<LoginModel>().apply { phone = "13800000000"; id = "77" }
    }

    /**
     * Null until login succeeds and the study tab is added with its class name as tag.
     */
    private fun studyTab(activity: SchoolActivity) =
        activity.supportFragmentManager.findFragmentByTag(SchoolStudyFragment::class.java.name)

    /** The list of one kind of class task, reached through the class-task tab, once it shows two rows. */
    private inline fun <reified T : Fragment> classTasks(tab: String): Pair<SchoolActivity, RecyclerView> {
        // openClassroomTab returns the activity together with the classroom fragment for the tab
        // with the given label.
        val (activity, classroom) = openClassroomTab(tab)
        // Exactly one child fragment of type T must be attached, or single() fails.
        val tasks = classroom.childFragmentManager.fragments.filterIsInstance<T>().single()
        val list = tasks.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Waits for two rows with row 1 laid out, so callers can tap either of the first two.
        idleUntil { list.adapter!!.itemCount >= 2 && list.rowAt(1) != null }
        return activity to list
    }

    @Test
    fun theStudentLoginWithCodeZeroKeepsTheStudentTokenAndShowsTheStudyTab() {
        val activity = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        idleUntil { studyTab(activity) != null }
        assertTrue(app.sent("/student/fzdStudent/login").single().contains("13800000000"))
        // The token and the device id both come from the login answer.
        assertEquals("stu-token-8841", GlobalVar.token)
        assertEquals("20230517", GlobalVar.deviceId)
        assertTrue(studyTab(activity)!!.isAdded)
        activity.findViewById<View>(R.id.menu_mine).tap()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(SchoolMineFragment::class.java.name)?.view != null }
        val mine = activity.supportFragmentManager.findFragmentByTag(SchoolMineFragment::class.java.name) as SchoolMineFragment
        // The nickname fills only after the mine tab has its data, so the test waits for it before
        // reading the fields.
        idleUntil { mine.binding.tvNickName.text.isNotEmpty() }
        assertEquals("李明", mine.binding.tvNickName.text.toString())
        assertEquals("20230517", mine.binding.tvAccountId.text.toString())
        assertEquals("3", mine.binding.tvSubjectMax.text.toString())
        assertEquals("1", mine.binding.tvSubjectMin.text.toString())
        assertEquals("9天", mine.binding.tvSubjectMaxDays.text.toString())
    }

    @Test
    fun aStudentWithoutSubjectsSeesNoNullOnTheMineTabNorOnItsShareCard() {
        // This answer has no subject fields, so the subject views must show empty text rather than
        // the word null.
        app.server.serve("/student/fzdStudent/findByCourseOverall", """{"howLongToJoin": "120", "watchVideoCourseDays": "36",
            "watchVideoCourseTotals": "48", "watchVideoCourseDuration": "960", "studyNumberVideosToday": "2", "studyDurationVideosToday": "25",
            "punchingCardShare": "5", "punchingCardTotalDays": "30", "maxPunchingCard": "12", "maxStudySubjectsDuration": "9"}""")
        val activity = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        val mine = mineTab(activity)
        assertEquals("9天", mine.binding.tvSubjectMaxDays.text.toString())
        assertEquals("", mine.binding.tvSubjectMax.text.toString())
        assertEquals("", mine.binding.tvSubjectMin.text.toString())
        mine.binding.tvShare.tap()
        // shownDialogWith finds the showing dialog that holds the given view id.
        val card = shownDialogWith(R.id.tv_favorite_subject)!!
        assertEquals("", card.findViewById<TextView>(R.id.tv_favorite_subject).text.toString())
    }

    @Test
    fun theStudyReportSharedToMomentsOrToAFriendLinksWithoutTheLoginToken() {
        app.server.serve("/student/fzdStudent/findByCourseOverall", """{"howLongToJoin": "120", "punchingCardTotalDays": "30",
            "maxStudySubjectsDuration": "9", "shareUrl": "https://report.example/study?id=20230517"}""")
        val activity = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        val mine = mineTab(activity)
        // The dialog is reopened for each of the two buttons, and both must give the same link
        // with tag=1.
        for (button in listOf(R.id.iv_ic1, R.id.iv_ic2)) {
            mine.binding.tvShare.tap()
            shownDialogWith(R.id.tv_favorite_subject)!!.findViewById<View>(button).tap()
            assertEquals("https://report.example/study?id=20230517&tag=1",
                shadowOf(activity).nextStartedActivity.getStringExtra("_wxwebpageobject_webpageUrl"))
        }
    }

    @Test
    fun aRefusedStudentLoginShowsTheServersTextAndKeepsNoToken() {
        // Code 1 refuses the login, and its msg becomes the toast.
        app.server.serve("/student/fzdStudent/login", """{"code":1,"msg":"学生账号不存在","data":null}""")
        val activity = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("学生账号不存在", ShadowToast.getTextOfLatestToast())
        assertNull(GlobalVar.token)
        // No study tab is added when login fails.
        assertNull(studyTab(activity))
    }

    @Test
    fun theStudyTabsBackBarLeavesTheClassroom() {
        val activity = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        idleUntil { studyTab(activity)?.view != null }
        // Tapping the study tab's title bar finishes the classroom activity.
        studyTab(activity)!!.requireView().findViewById<View>(R.id.cl_title_bar).tap()
        assertTrue(activity.isFinishing)
    }

    /** The mine tab, tapped open from the bottom bar, once its study figures show. */
    private fun mineTab(activity: SchoolActivity): SchoolMineFragment {
        idleUntil { studyTab(activity) != null }
        activity.findViewById<View>(R.id.menu_mine).tap()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(SchoolMineFragment::class.java.name)?.view != null }
        val mine = activity.supportFragmentManager.findFragmentByTag(SchoolMineFragment::class.java.name) as SchoolMineFragment
        // Waits on the max-days field, which both mine-tab tests fill.
        idleUntil { mine.binding.tvSubjectMaxDays.text.isNotEmpty() }
        return mine
    }

    /** The study tab's first textbook row, once the textbooks show. */
    private fun firstTextbook(activity: SchoolActivity): View {
        idleUntil { studyTab(activity) != null }
        val books = studyTab(activity)!!.childFragmentManager.fragments.filterIsInstance<StudyCourseFragment>().single()
        val list = books.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // At least two textbooks with row 0 laid out.
        idleUntil { list.adapter!!.itemCount >= 2 && list.rowAt(0) != null }
        return list.rowAt(0)!!
    }

    /** The textbook's video list that a tapped textbook row starts, once its catalogue shows rows. */
    private fun videoList(activity: SchoolActivity): SubjectListActivity {
        // Waits for the started intent, then takes it with nextStartedActivity.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val subject = Robolectric.buildActivity(SubjectListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val catalogue = subject.binding.rlCatalogueCourse
        // Six catalogue rows: units at rows 0 and 3, and videos between them, as the reads of rows
        // 1 and 5 show.
        idleUntil { catalogue.adapter!!.itemCount == 6 && catalogue.rowAt(2) != null }
        return subject
    }

    @Test
    fun theTextbooksShowTheirStudyAndATextbookOpensItsUnitsWhoseTappedVideoPlays() {
        val activity = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        val row = firstTextbook(activity)
        assertEquals("已学习3章", row.findViewById<TextView>(R.id.tv_study_chapter).text.toString())
        row.tap()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // peek leaves the intent queued, so videoList can take it next.
        val intent = shadowOf(activity).peekNextStartedActivity()
        assertEquals(SubjectListActivity::class.java.name, intent.component!!.className)
        // The textbook id, book-101, goes to getBookInfo and travels on as chapterCatId.
        assertTrue(app.sent("fzdStudent/getBookInfo").single().contains("book-101"))
        val info = intent.getSerializableExtra("courseVideoInfoResponse") as CourseVideoInfoResponse
        assertEquals(listOf("unit-1", "unit-2"), info.layerList!!.map { it.id })
        assertEquals("book-101", intent.getStringExtra("chapterCatId"))

        val subject = videoList(activity)
        // The first video request asks for the first unit's children by parentId.
        assertTrue(app.sent("fzdStudent/queryVideoList").first().contains("\"parentId\":\"unit-1\""))
        val catalogue = subject.binding.rlCatalogueCourse
        fun text(position: Int, id: Int) =
            catalogue.rowAt(position)!!.findViewById<TextView>(id).text.toString()
        assertEquals("第一单元", text(0, R.id.tv_first_catalog))
        assertEquals("1 大青树下的小学", text(1, R.id.tv_chapter))
        // The play time ends with a slash, so it reads together with the total beside it as
        // watched/total.
        assertEquals("00:06:00/", text(1, R.id.tv_course_play_time))
        assertEquals("00:12:00", text(1, R.id.tv_course_total_time))
        assertEquals("闯关", text(1, R.id.tv_course_challenge))
        val firstVideo = catalogue.rowAt(1)!!
        // Compares constant states, since the loaded drawables are separate instances of the same
        // resource.
        assertEquals(subject.getDrawable(R.mipmap.ic_course_video_enable)!!.constantState,
            firstVideo.findViewById<ImageView>(R.id.iv_course_play_state).drawable.constantState)
        val challenge = firstVideo.findViewById<View>(R.id.tv_course_challenge)
        assertTrue(challenge.isShown && challenge.isEnabled)
        challenge.tap()
        // The challenge is opened with the row's video id as courseCatId.
        val challenging = shadowOf(subject).nextStartedActivity
        assertEquals(ChallengeActivity::class.java.name, challenging.component!!.className)
        assertEquals("video-11", challenging.getStringExtra("courseCatId"))
        // the challenge asks for the video's questions and shows the first
        val quiz = Robolectric.buildActivity(ChallengeActivity::class.java, challenging).setup().get()
        fun question() = quiz.findViewById<TextView>(R.id.question_text)
        idleUntil { question()?.text?.isNotEmpty() == true }
        assertTrue(question()!!.isShown)
        assertEquals("“大青树”的“青”是什么颜色？", question()!!.text.toString())
        // Scrolling to the last row lays out rows 3 to 5.
        catalogue.scrollToPosition(5)
        idleUntil { catalogue.rowAt(3) != null }
        assertEquals("第二单元", text(3, R.id.tv_first_catalog))
        assertEquals("6 秋天的雨", text(5, R.id.tv_chapter))

        val video = catalogue.rowAt(5)!!
        assertTrue(video.isShown && video.isEnabled)
        video.tap()
        // Playing the tapped video sends its id, video-22, in the integral request.
        assertTrue(idleUntil { app.sent("superPlayAddIntegral?fzdVideo=video-22").isNotEmpty() })
        val player = subject.videoFragment.binding.playerView
        assertTrue(idleUntil { player.isPlaying })
    }

    @Test
    fun aTextbooksContinueButtonPlaysTheVideoLastWatched() {
        val activity = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        firstTextbook(activity).tap()
        val subject = videoList(activity)
        val learn = subject.binding.llLearn
        assertTrue(learn.isShown && learn.isEnabled)
        learn.tap()
        // The continue button plays video-11, the video shown at row 1 of the catalogue.
        assertTrue(idleUntil { app.sent("superPlayAddIntegral?fzdVideo=video-11").isNotEmpty() })
        assertTrue(idleUntil { subject.videoFragment.binding.playerView.isPlaying })
    }

    @Test
    fun theStudyReportSharedFromAPlayingVideoLinksWithoutTheLoginToken() {
        // The punch answer's url gets tag=2 when shared from the player.
        app.server.serve("/student/fzdStudent/learnPunchClock", """{"daySum": "30", "dayVideoSum": "12", "dayDurSum": "240",
            "countSum": "48", "url": "https://report.example/punch?id=20230517"}""")
        val activity = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        firstTextbook(activity).tap()
        val subject = videoList(activity)
        subject.binding.llLearn.tap()
        val player = subject.videoFragment.binding.playerView
        assertTrue(idleUntil { player.isPlaying })
        // tapText finds the shown text within the player and taps it.
        player.tapText("分享")
        shownDialogWith(R.id.tv_day_video_sum)!!.findViewById<View>(R.id.iv_ic1).tap()
        assertEquals("https://report.example/punch?id=20230517&tag=2",
            shadowOf(subject).nextStartedActivity.getStringExtra("_wxwebpageobject_webpageUrl"))
    }

    @Test
    fun aTextbooksDistributeButtonAsksForTheCourseAndTheSubAccounts() {
        val activity = Robolectric.buildActivity(SchoolActivity::class.java).setup().get()
        firstTextbook(activity).tap()
        val subject = videoList(activity)
        subject.binding.root.tapText("分配课程") // the middle button (tv_center) of a bought course
        // Both the course details and the sub-accounts are requested; their order is not checked.
        assertTrue(idleUntil { app.sent("fzdUserCourse/gainUserCourseDetails").isNotEmpty() })
        assertTrue(idleUntil { app.sent("fzdUser/findBySon").isNotEmpty() })
    }

    @Test
    fun aClassVideoTaskOpensItsVideos() {
        // The label picks the video task tab.
        val (activity, list) = classTasks<ClassroomVideoFragment>("视频")
        list.rowAt(0)!!.tap()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ClassroomVideoListActivity::class.java.name, intent.component!!.className)
        val videos = Robolectric.buildActivity(ClassroomVideoListActivity::class.java, intent).setup().get()
        val rows = videos.findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { rows.adapter!!.itemCount >= 2 && rows.rowAt(1) != null }
        assertEquals("古诗朗读预习", videos.findViewById<TextView>(R.id.tv_title).text.toString())
        // The task id, task-31, is sent with the student's video record request.
        assertTrue(app.sent("fzdTaskVideoRecord/queryByStudentId").single().contains("task-31"))
        assertEquals("花的学校", rows.rowAt(1)!!.findViewById<TextView>(R.id.tv_video_name).text.toString())
    }

    @Test
    fun anExamTaskOpensTheExamAndAFinishedOneItsResult() {
        val (activity, list) = classTasks<ClassroomExamFragment>("题目")
        val row = list.rowAt(0)!!
        assertEquals("两位数乘法练习", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.tap()
        val exam = shadowOf(activity).nextStartedActivity
        assertEquals(ClassroomExamActivity::class.java.name, exam.component!!.className)
        assertEquals("task-41", exam.getStringExtra("taskId"))
        // Row 1 is a finished exam, so it opens the result for task-42 instead of the exam.
        list.rowAt(1)!!.tap()
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ClassroomExamResultActivity::class.java.name, result.component!!.className)
        assertEquals("task-42", result.getStringExtra("taskId"))
    }
}
