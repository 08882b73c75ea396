/*
 * Exercises the course-package detail screen. Each test opens it through
 * CourseDetailsActivity.launch, waits until the book list has bound its second row, then drives
 * the bottom bar. The bar's layout follows the bottomType answer: the default answer gives the
 * cart-and-buy bar, and a served bottomType of 3 gives the single 立即学习 button instead. Requests
 * are checked through the AppServer rule and navigation through the intents Robolectric records,
 * read in the order they were started.
 */
package com.raldezo.dividedroad.mvvm.ui.course

import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.ShareActivity
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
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

/** Course-package detail: its books, the bottom bar by bottomType, cart, buy, add to learning and share. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], qualifiers = "w360dp-h2000dp")
class CourseDetailsActivityTest {
    @get:Rule val app = AppServer()

    /** Opens the detail as a course of the sync-course lists does. */
    private fun open(): CourseDetailsActivity {
        // launch only starts an intent, so the intent is taken back from the application's shadow
        // and built into a real activity here. The result of idleUntil is asserted, so a book list
        // that never fills fails inside this helper.
        val context = RuntimeEnvironment.getApplication()
        CourseDetailsActivity.launch(context, "77", "语文")
        val intent = shadowOf(context).nextStartedActivity
        val activity = Robolectric.buildActivity(CourseDetailsActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { activity.binding.rvCourseBook.findViewHolderForAdapterPosition(1) != null })
        return activity
    }

    @Test
    fun aCourseForSaleIsPutInTheCartBoughtSharedAndItsBooksOpen() {
        val activity = open()
        val bar = activity.binding.inBottomBtn
        idleUntil { bar.clNoBuy.visibility == View.VISIBLE } // the bar follows the detail's bottomType once it comes
        assertEquals("初中语文-人教版", activity.binding.tvBookName.text.toString())
        assertEquals(View.VISIBLE, bar.clNoBuy.visibility)
        assertEquals(View.GONE, bar.tvAddChannel.visibility)
        // The row at position 1 must open the chapter list with chapterCatId 9102.
        activity.binding.rvCourseBook.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_content).tap()
        val book = shadowOf(activity).nextStartedActivity
        assertEquals(ShowCourseChapterMenuListActivity::class.java.name, book.component!!.className)
        assertEquals("9102", book.getStringExtra("chapterCatId"))

        // The cart update comes back asynchronously, so the label is polled. Once it has changed,
        // the count of 3 and exactly one saveCar body holding courseId 77 confirm one save for
        // this course.
        bar.tvAddShoppingCart.tap()
        idleUntil { bar.tvAddShoppingCart.text == "已加购物车" }
        assertEquals("已加购物车", bar.tvAddShoppingCart.text.toString())
        assertEquals("3", bar.tvShoppingCartNum.text.toString())
        assertTrue(app.sent("fzdCar/saveCar").single().contains("\"courseId\":\"77\""))

        // confirmOrder is answered with an empty courseItem list so that the order screen can
        // open. Buying must not also enrol the user, which is why saveAgentUserCourse is expected
        // to stay unsent.
        app.server.serve("/boot-app/api/v2/app/fzdOrder/confirmOrder", """{"courseItem": []}""")
        bar.tvBuy.tap()
        // peek leaves the intent queued, so the assertion below can still take it with
        // nextStartedActivity.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(OrderCreateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(app.sent("fzdOrder/confirmOrder?courseIds=77").isNotEmpty())
        assertTrue(app.sent("saveAgentUserCourse").isEmpty())

        // The share icon in the title bar passes the course id on to ShareActivity.
        activity.binding.includeTitle.ivShare.tap()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, share.component!!.className)
        assertEquals("77", share.getStringExtra("courseId"))
    }

    @Test
    fun theCartIconOpensTheCart() {
        val activity = open()
        val bar = activity.binding.inBottomBtn
        idleUntil { bar.clShoppingCart.isShown }
        bar.ivShoppingCart.tap()
        assertEquals(CarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCourseToAddIsAddedToLearningAndOpensItsChapters() {
        // This answer is served before open(), so the very first bottomType answer already selects
        // the add-to-learning bar.
        app.server.serve("/boot-app/api/v2/app/fzdCourse/coursePack/bottomType", """{"bottomType": 3}""")
        val activity = open()
        val bar = activity.binding.inBottomBtn
        idleUntil { bar.tvAddChannel.visibility == View.VISIBLE }
        assertEquals(View.GONE, bar.clNoBuy.visibility)
        bar.tvAddChannel.also { assertTrue(it.isShownWithWord("立即学习")) }.tap()
        // Adding to learning finishes this screen. The chapter list is started from the
        // application context, so its intent is read from the application's shadow and not from
        // the activity's.
        idleUntil { activity.isFinishing }
        assertTrue(app.sent("fzdUserCourse/saveAgentUserCourse").single().contains("\"courseId\":\"77\""))
        val chapters = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ShowCourseChapterMenuListActivity::class.java.name, chapters.component!!.className)
        // The chapter category opened here is 9101, which differs from the 9102 that the second
        // book row opens.
        assertEquals("9101", chapters.getStringExtra("chapterCatId"))
    }
}
