/*
 * Opens HomeActivity the way login would and drives its Home fragment against the test server's
 * appIndex/index answers. By default that answer describes a user with bought courses, giving paid
 * menus, a course to continue and free-course tabs. FREE_HOME, served before opening, describes a
 * user without courses, giving free and recommended menus, the grade and region row and the
 * first-use guides. The guides draw a HighlightMaskView straight onto the window's decor view,
 * which mask finds. Saving the menu order or a new grade and region makes Home fetch the index
 * again, so those tests count two index requests.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.Manifest
import androidx.fragment.app.Fragment
import com.raldezo.dividedroad.aac.ui.activity.msg.MsgActivity
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemActivity
import com.raldezo.dividedroad.aac.ui.fragment.user.NewScaleActivity
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.pastHomeGuides
import com.raldezo.dividedroad.wiget.GradeLocationDialog
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.shownDialogWith
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.tap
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

/** The Home tab as login opens it: the header of appIndex/index, the free-course tabs and the first-use guides. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class HomePageFragment_3_0_0Test {
    @get:Rule
    val app = AppServer()

    private fun openHome(): HomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /**
     * The Home fragment the activity holds; its binding and adapters are what the tests read.
     */
    private fun home(activity: HomeActivity) = activity.mHomeFragmentNew

    /**
     * Only the decor view's direct children are searched, by simple class name; null means no
     * guide is showing.
     */
    private fun mask(activity: HomeActivity): View? = (activity.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it.javaClass.simpleName == "HighlightMaskView" }
    }

    @Test
    fun theHeaderShowsTheUserBadgesCourseAndPaidMenusAndTheFreeCourseTabs() {
        val activity = openHome()
        val home = home(activity)
        // Up to 5000 ms of simulated time, until the root is visible and both free-course tabs
        // have arrived.
        idleWhileTimePasses(5000) { home.binding?.clRootView?.visibility == View.VISIBLE && home.freeCourseTabList.size == 2 }
        val b = home.binding!!
        assertEquals(View.VISIBLE, b.tvMessageMark.visibility)
        assertEquals("1", b.tvMessageMark.text.toString())
        assertEquals(View.GONE, b.tvCartMark.visibility)
        assertEquals(View.VISIBLE, b.clUserInfo.visibility)
        assertEquals(View.VISIBLE, b.includeBannerMenu.llPaid.visibility)
        assertEquals(View.GONE, b.includeBannerMenu.llFree.visibility)
        assertEquals("三年级数学", b.includeBannerMenu.tvSubject.text.toString())
        assertEquals("继续学习", b.includeBannerMenu.tvCourseLearn.text.toString())
        assertEquals(listOf("同步课程", "我的课程"), home.paidMenuAdapter.data.map { (it as com.raldezo.dividedroad.mvvm.entity.ModelElementData).title })
        assertEquals(1, home.mBannerUrlList.size)
        assertEquals(2, b.viewPager.adapter!!.itemCount)
        // Read anew on each call, since the first free tab's fragment is created only after the
        // tabs arrive.
        val page = { home.childFragmentManager.fragments.filterIsInstance<HomeFreeFragment>().firstOrNull() }
        idleWhileTimePasses(5000) { (page()?.binding?.rvList?.adapter?.itemCount ?: 0) >= 2 }
        assertEquals("tab-1", page()!!.tabId)
        assertEquals(2, page()!!.binding!!.rvList.adapter!!.itemCount)
    }

    @Test
    fun aFreeUserSeesTheFreeMenusAndTheFirstUseGuidesOnceOnly() {
        // Served before opening so Home's very first load is the free user's.
        app.server.serve("/boot-app/api/v2/app/appIndex/index", FREE_HOME)
        val activity = openHome()
        val home = home(activity)
        idleWhileTimePasses(5000) { mask(activity) != null }
        val b = home.binding!!
        assertEquals(View.VISIBLE, b.includeBannerMenu.llFree.visibility)
        assertEquals(View.VISIBLE, b.llLocationGradeContent.visibility)
        assertEquals(2, home.freeMenuAdapter.data.size)
        assertEquals(2, home.recommendMenuAdapter.data.size)
        var taps = 0
        // Taps the guide's next button until the mask goes, idling 300 ms after each tap for the
        // step to change; the cap of 20 ends the loop should the mask stay.
        while (mask(activity) != null && taps < 20) {
            mask(activity)!!.findViewById<View>(R.id.tv_guide_next).tap(); taps++
            idleWhileTimePasses(300)
        }
        assertTrue(taps >= 2)
        assertEquals(null, mask(activity))
        // With the guides done, the barrier view is gone.
        assertEquals(View.GONE, b.viewBarrier.visibility)

        // A second Home in the same test shares its stored state, so guides already seen must not
        // show again.
        val again = openHome()
        app.awaitAnswers() // its header, after which the guides would be scheduled
        // Waits up to 3000 ms for a mask that should not come; the check passes once that time
        // runs out without one.
        idleWhileTimePasses(3000) { mask(again) != null }
        assertEquals(null, mask(again))
        assertEquals(View.VISIBLE, home(again).binding!!.includeBannerMenu.llFree.visibility)
    }

    @Test
    fun aLongPressOnThePaidMenuOpensTheEditorWhoseDoneSendsTheMenuOrder() {
        val activity = openHome()
        val menu = home(activity).binding!!.includeBannerMenu.rvMenuPaid
        idleWhileTimePasses(5000) { menu.findViewHolderForAdapterPosition(1) != null }
        app.awaitAnswers() // Home has loaded (its free tabs and tab setting too) before the finger holds a menu entry
        // A long press on the first paid entry opens the editor; idling the looper lets the dialog
        // show.
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(getMainLooper()).idle()
        val editor = shownDialogWith(R.id.rv_menu_paid)!!
        assertEquals(2, editor.findViewById<RecyclerView>(R.id.rv_menu_paid).adapter!!.itemCount)
        editor.findViewById<View>(R.id.tv_done).tap()
        idleWhileTimePasses(3000) { !editor.isShowing }
        // The body ends with the menu ids joined by a comma in the editor's order.
        assertTrue(app.sent("appIndex/customizeMenus").single().endsWith("""{"ids":"menu-1,menu-2"}"""))
        assertFalse(editor.isShowing)
        // Two index requests: the first load and the reload after the order is saved.
        idleWhileTimePasses(3000) { app.sent("appIndex/index").size == 2 }
        assertEquals(2, app.sent("appIndex/index").size)
    }

    @Test
    fun theHeaderIconsOpenHelpCartScanAndMessagesAndContinueLearningAsksForTheCourseVideo() {
        // Called before Home opens, unlike in the guides test, which needs the guides to come up.
        pastHomeGuides()
        // Granted up front so the scan icon's tap goes to the scanner rather than to a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openHome()
        val b = home(activity).binding!!
        val learn = b.includeBannerMenu.tvCourseLearn
        idleWhileTimePasses(5000) { learn.isShownWithWord("继续学习") }
        // Each icon must start its paired screen; nextStartedActivity takes the started intents
        // one by one, so each check sees only that tap's.
        mapOf(R.id.iv_help to CommonProblemActivity::class.java, R.id.iv_shopping_cart to CarActivity::class.java,
            R.id.iv_scan to NewScaleActivity::class.java, R.id.iv_message to MsgActivity::class.java).forEach { (icon, screen) ->
            b.root.findViewById<View>(icon).tap()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
        learn.tap()
        idleUntil { app.sent("courseVideoInfo").isNotEmpty() }
        // The course video is asked for with the course and chapter ids of the default answer's
        // continue-learning course.
        assertTrue(app.sent("courseVideoInfo").single().contains("courseId=course-1&chapterCatId=chapter-cat-1"))
    }

    @Test
    fun aFreeUsersGradeAndRegionOpenTheDialogWhoseChoiceShowsOnHomeSavesTheCityAndReloadsHome() {
        pastHomeGuides()
        app.server.serve("/boot-app/api/v2/app/appIndex/index", FREE_HOME)
        val activity = openHome()
        val home = home(activity)
        val b = home.binding!!
        idleWhileTimePasses(5000) { b.tvGrade.isShownWithWord("全部年级") }
        b.tvCity.tap()
        // Tapping the city opens the grade and region dialog, which must be the single such child
        // fragment.
        val dialog = home.childFragmentManager.fragments.filterIsInstance<GradeLocationDialog>().single()
        // Finds the dialog's single child page of the given class and returns its view.
        fun page(type: Class<out Fragment>) = dialog.childFragmentManager.fragments.single { type.isInstance(it) }.requireView()
        // Waits up to 3000 ms for the list's first row, then taps the row or, given inRow, a view
        // inside it.
        fun tapFirst(page: View, list: Int, inRow: Int? = null) {
            val rows = page.findViewById<RecyclerView>(list)
            idleWhileTimePasses(3000) { rows.findViewHolderForAdapterPosition(0) != null }
            rows.findViewHolderForAdapterPosition(0)!!.itemView.let { if (inRow == null) it else it.findViewById<View>(inRow) }.tap()
        }
        val grades = page(GradeVolumeFragment::class.java)
        tapFirst(grades, R.id.grade_list)
        tapFirst(grades, R.id.rv_volume)
        grades.findViewById<View>(R.id.tv_confirm).tap()
        idleWhileTimePasses(1000) // the dialog slides on to the regions
        val regions = page(LocationFragment::class.java)
        // Province and city rows are tapped on their inner text views, as given by inRow.
        tapFirst(regions, R.id.rv_province, R.id.tv_province)
        tapFirst(regions, R.id.rv_city, R.id.tv_city)
        regions.findViewById<View>(R.id.tv_confirm).tap()
        // The choice makes Home fetch its index a second time.
        idleWhileTimePasses(3000) { app.sent("appIndex/index").size == 2 }
        assertTrue(b.tvGrade.isShownWithWord("三年级") && b.tvCity.isShownWithWord("广州市"))
        // The chosen city is saved by its code.
        assertTrue(app.sent("saveUserCityId").single().contains("code=440100"))
        assertEquals(2, app.sent("appIndex/index").size)
    }

    companion object {
        /**
         * A user without courses: isBuyCourse is 0 at the top and in otherInfo, with two banners,
         * two menus and two grid entries, matching the two free and two recommended menu items the
         * guides test counts.
         */
        private const val FREE_HOME = """{"isBuyCourse": 0,
            "banners": [{"id": "b1", "title": "试听", "imgUrl": "", "signId": "1003"}, {"id": "b2", "title": "专题", "imgUrl": "", "signId": "1004"}],
            "menus": [{"id": "m1", "title": "免费课程", "imgUrl": "", "signId": "1003"}, {"id": "m2", "title": "专项课程", "imgUrl": "", "signId": "1004"}],
            "gridList": [{"id": "g1", "title": "推荐课程", "imgUrl": "", "signId": "1024"}, {"id": "g2", "title": "自由组课", "imgUrl": "", "signId": "1025"}],
            "otherInfo": {"carNum": 0, "isBuyCourse": 0, "msgNum": 0, "userlevel": 0, "recommendedOpen": true}}"""
    }
}
