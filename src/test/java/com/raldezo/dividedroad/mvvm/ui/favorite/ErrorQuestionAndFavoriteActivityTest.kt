/*
 * Tests the error book and the favourite folders of ErrorQuestionAndFavoriteActivity, each after
 * grade g3, 三年级 下册, has been stored in preferences. Fragments are nested several levels deep, so
 * fragments() flattens every manager, and errors() and the filters pick pages out of that list by
 * their arguments. The favourites tests enter through openFavourites. They create a folder through
 * two nested dialogs, reorder folders with a long-press drag built from raw touch events while
 * frames are paused, and delete a folder through a confirmation. Requests are checked in the
 * AppServer rule's log by their method and path.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite

import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivityNew
import com.raldezo.dividedroad.mvvm.entity.ErrorSubjectRequest
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.withText
import com.raldezo.dividedroad.mvvm.ui.favorite.dialog.MyCollectionConfirmDialog
import com.raldezo.dividedroad.mvvm.ui.favorite.dialog.MyCollectionFolderDialog
import com.raldezo.dividedroad.mvvm.ui.favorite.fragment.ErrorQuestionFragment
import com.raldezo.dividedroad.mvvm.ui.favorite.fragment.ErrorQuestionSynchronizedPracticeFragment
import com.raldezo.dividedroad.mvvm.ui.favorite.fragment.MyCollectionFragment
import com.raldezo.dividedroad.mvvm.ui.favorite.fragment.SynchronizedPracticeFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.assertShows
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The error book by source and subject, and the favourite folders (我的收藏): listed, created, sorted, deleted and opened. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h800dp")
class ErrorQuestionAndFavoriteActivityTest {
    @get:Rule val app = AppServer()

    /** The grade the Exercises tab saved: 三年级 下册. */
    @Before
    fun aGradeIsChosen() = PreferenceUtil.putObject("course_grade", Grade().apply {
        // The volume list holds only v2, and it is marked as selected.
        id = "g3"; name = "三年级"; volumeList = listOf(Grade.VolumeBean("v2", "下册", 2).apply { isSelected = true })
    })

    private lateinit var activity: ErrorQuestionAndFavoriteActivity

    private fun fragments(): List<Fragment> {
        // Each fragment is listed before its children, recursively, so pages inside pager
        // fragments are included.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    /** The error list of [subject] under the source page of [type] (1 同步练习, 2 每日10题, 3 闯关). */
    private fun errors(type: Int, subject: String) = fragments().filterIsInstance<SynchronizedPracticeFragment>()
        .find { it.arguments?.getInt("type") == type && (it.arguments?.getSerializable("errorSubject") as ErrorSubjectRequest).subjectName == subject }

    private fun openFavourites(): RecyclerView {
        activity = Robolectric.buildActivity(ErrorQuestionAndFavoriteActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.magic_indicator).withText("我的收藏")!!.tap()
        val list = fragments().filterIsInstance<MyCollectionFragment>().single().requireView().findViewById<RecyclerView>(R.id.rcv_list)
        // Two rows must be laid out before the list is returned.
        idleUntil { list.childCount >= 2 }
        return list
    }

    @Test
    fun theErrorBookShowsEachSourcesMistakesBySubject() {
        activity = Robolectric.buildActivity(ErrorQuestionAndFavoriteActivity::class.java).setup().get()
        // The 数学 page of source 1 must show two rows before its header is read.
        idleUntil { errors(1, "数学")?.view?.findViewById<RecyclerView>(R.id.rcv_list)?.childCount ?: 0 >= 2 }
        val practice = errors(1, "数学")!!.requireView()
        assertShows("三年级下册・人教版") { practice.findViewById(R.id.tv_grade_versions) }
        // Of the error-data requests, the POST for subject s2 must carry version ver1.
        assertTrue(app.sent("practiceError/getErrorData").single { it.startsWith("POST") && it.contains("\"subjectId\":\"s2\"") }.contains("\"versionId\":\"ver1\""))
        val subjects = fragments().filterIsInstance<ErrorQuestionSynchronizedPracticeFragment>().single { it.arguments?.getInt("type") == 1 }.requireView()
        subjects.findViewById<View>(R.id.mi_tab).withText("语文")!!.tap()
        // 语文 is expected as the second subject tab, which is pager item 1.
        assertEquals(1, subjects.findViewById<ViewPager>(R.id.vp_content).currentItem)

        val sources = fragments().filterIsInstance<ErrorQuestionFragment>().single().requireView()
        sources.findViewById<View>(R.id.mgcind_course).withText("闯关")!!.tap()
        // The 闯关 tab moves the source pager to item 3. Its 数学 page then calls getErrorDataUserPass
        // with subject, grade, volume and version in the query.
        assertEquals(3, sources.findViewById<ViewPager>(R.id.vipg_couser).currentItem)
        idleUntil { errors(3, "数学")?.view?.findViewById<RecyclerView>(R.id.rcv_list)?.childCount ?: 0 >= 2 }
        val challenge = errors(3, "数学")!!.requireView().findViewById<RecyclerView>(R.id.rcv_list)
        assertTrue(app.sent("getErrorDataUserPass").any { it.contains("subjectId=s2&gradeId=g3&volumeId=v2&versionId=ver1") })
        // Tapping the first challenge mistake opens the challenge screen with key id pe1 and id
        // type 2.
        challenge.getChildAt(0).tap()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ChallengeActivityNew::class.java.name, opened.component!!.className)
        assertEquals("pe1", opened.getStringExtra("CHALLENGE_KEY_ID"))
        assertEquals(2, opened.getIntExtra("CHALLENGE_ID_TYPE", 0))
    }

    @Test
    fun theFavouriteFoldersAreListedAndATapOpensTheFolder() {
        val list = openFavourites()
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        // The first folder row shows a count of 12.
        assertEquals("12", row.findViewById<TextView>(R.id.tv_count)!!.text.toString())
        row.findViewById<View>(R.id.ll_item_main)!!.tap()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FolderDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("fav11", next.getStringExtra("id"))
        assertEquals("数学易错题", next.getStringExtra("title"))
    }

    @Test
    fun aNewFolderIsSavedWithItsSubjectGradeVolumeAndTypes() {
        openFavourites()
        fragments().filterIsInstance<MyCollectionFragment>().single().requireView().findViewById<View>(R.id.cl_create).tap()
        // The folder dialog is the shown dialog that holds ll_type; the wait ends when its grade
        // reads 三年级, the stored grade's name.
        val folder = shownDialogWith(R.id.ll_type)!!
        idleUntil { folder.findViewById<TextView>(R.id.tv_grade)?.text?.toString() == "三年级" }
        assertEquals("新建收藏夹", folder.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("数学", folder.findViewById<TextView>(R.id.tv_subject).text.toString())
        folder.findViewById<View>(R.id.ll_type).tap()
        // Tapping the type row opens a second dialog over the folder dialog, found by its clean
        // icon.
        val types = shownDialogWith(R.id.iv_clean)!!
        idleUntil { types.window!!.decorView.withText("应用题") != null }
        val row = types.window!!.decorView.withText("应用题")!!.parent as View
        // A type is chosen by tapping the ll_bg inside the row that holds its label.
        row.findViewById<View>(R.id.ll_bg).tap()
        types.findViewById<View>(R.id.tv_ok).tap()
        assertEquals("应用题", folder.findViewById<TextView>(R.id.tv_type).text.toString())
        // Clearing the log means the getUserFavorites wait below sees only the reload that follows
        // the save.
        app.server.requests.clear()
        folder.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { app.sent("getUserFavorites").isNotEmpty() }
        val body = app.sent("userFavorite/insertOrUpdate").single()
        // A PUT is expected with subject s2, grade g3, volume v1 and type t2.
        assertTrue(body, body.startsWith("PUT") && body.contains("\"subjectId\":\"s2\"") && body.contains("\"gradeId\":\"g3\"") &&
            body.contains("\"volumeId\":\"v1\"") && body.contains("\"types\":\"t2\"") && body.contains("\"id\":\"\""))
        // The folder dialog is expected closed once the save has been answered.
        assertTrue(!folder.isShowing)
    }

    @Test
    fun foldersAreSortedByDraggingAndDeletedOnceConfirmed() {
        val list = openFavourites()
        ShadowChoreographer.setPaused(true) // frames come one frame delay apart while the finger holds a row
        val from = list.getChildAt(0)
        val to = list.getChildAt(1)
        val x = from.width / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from.top + from.height / 2f, 0))
        // The finger is held down for 800 ms before any move is made.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800))
        // Three moves step from just below the first row's centre, to the second row's centre, and
        // then to near its bottom, 50 ms apart.
        for (y in listOf(from.top + from.height / 2f + 20, to.top + to.height / 2f, to.bottom - 2f)) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // The finger lifts where the last move ended.
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to.bottom - 2f, 0))
        // Each check idles 50 ms more, so frames and answers keep coming until the sort request
        // appears.
        idleUntil { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)); app.sent("updateUserFavoriteSort").isNotEmpty() }
        // Frames resume only after the sort request has been sent.
        ShadowChoreographer.setPaused(false)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        val sorted = app.sent("updateUserFavoriteSort").single()
        // fav12 now comes before fav11 in the body, because the two folders swapped places.
        assertTrue(sorted, sorted.contains("fav12") && sorted.indexOf("fav12") < sorted.indexOf("fav11"))

        // the drag has put the list in edit mode: a tap now selects a folder
        assertTrue(activity.findViewById<View>(R.id.iv_edit).isSelected)
        idleUntil { app.sent("getUserFavorites").size >= 2 }
        app.awaitAnswers() // the folders that the sort reloads, whose rows take the finger
        // Waits until the first row shows its select icon, which is the mark of edit mode.
        idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_select)?.visibility == View.VISIBLE }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_item_main).tap()
        fragments().filterIsInstance<MyCollectionFragment>().single().requireView().findViewById<View>(R.id.tv_del).tap()
        val confirm = shownDialogWith(R.id.tv_info)!!
        confirm.findViewById<View>(R.id.tv_ok).tap()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // Confirming sends one DELETE with the folder ids in its query, and the toast then reports
        // success.
        assertTrue(app.sent("deleteBatchIds").single().startsWith("DELETE /boot-app/api/v2/app/userFavorite/deleteBatchIds?ids="))
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }
}

