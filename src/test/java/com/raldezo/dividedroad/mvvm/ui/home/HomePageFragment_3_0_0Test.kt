package com.raldezo.dividedroad.mvvm.ui.home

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

    private fun home(activity: HomeActivity) = activity.mHomeFragmentNew

    private fun mask(activity: HomeActivity): View? = (activity.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it.javaClass.simpleName == "HighlightMaskView" }
    }

    @Test
    fun theHeaderShowsTheUserBadgesCourseAndPaidMenusAndTheFreeCourseTabs() {
        val activity = openHome()
        val home = home(activity)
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
        val page = { home.childFragmentManager.fragments.filterIsInstance<HomeFreeFragment>().firstOrNull() }
        idleWhileTimePasses(5000) { (page()?.binding?.rvList?.adapter?.itemCount ?: 0) >= 2 }
        assertEquals("tab-1", page()!!.tabId)
        assertEquals(2, page()!!.binding!!.rvList.adapter!!.itemCount)
    }

    @Test
    fun aFreeUserSeesTheFreeMenusAndTheFirstUseGuidesOnceOnly() {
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
        while (mask(activity) != null && taps < 20) {
            mask(activity)!!.findViewById<View>(R.id.tv_guide_next).tap(); taps++
            idleWhileTimePasses(300)
        }
        assertTrue(taps >= 2)
        assertEquals(null, mask(activity))
        assertEquals(View.GONE, b.viewBarrier.visibility)

        val again = openHome()
        idleWhileTimePasses(3000) { mask(again) != null }
        assertEquals(null, mask(again))
        assertEquals(View.VISIBLE, home(again).binding!!.includeBannerMenu.llFree.visibility)
    }

    @Test
    fun aLongPressOnThePaidMenuOpensTheEditorWhoseDoneSendsTheMenuOrder() {
        val activity = openHome()
        val menu = home(activity).binding!!.includeBannerMenu.rvMenuPaid
        idleWhileTimePasses(5000) { menu.findViewHolderForAdapterPosition(1) != null }
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(getMainLooper()).idle()
        val editor = shownDialogWith(R.id.rv_menu_paid)!!
        assertEquals(2, editor.findViewById<RecyclerView>(R.id.rv_menu_paid).adapter!!.itemCount)
        editor.findViewById<View>(R.id.tv_done).tap()
        idleWhileTimePasses(3000) { !editor.isShowing }
        assertTrue(app.sent("appIndex/customizeMenus").single().endsWith("""{"ids":"menu-1,menu-2"}"""))
        assertFalse(editor.isShowing)
        idleWhileTimePasses(3000) { app.sent("appIndex/index").size == 2 }
        assertEquals(2, app.sent("appIndex/index").size)
    }

    companion object {
        private const val FREE_HOME = """{"isBuyCourse": 0,
            "banners": [{"id": "b1", "title": "试听", "imgUrl": "", "signId": "1003"}, {"id": "b2", "title": "专题", "imgUrl": "", "signId": "1004"}],
            "menus": [{"id": "m1", "title": "免费课程", "imgUrl": "", "signId": "1003"}, {"id": "m2", "title": "专项课程", "imgUrl": "", "signId": "1004"}],
            "gridList": [{"id": "g1", "title": "推荐课程", "imgUrl": "", "signId": "1024"}, {"id": "g2", "title": "自由组课", "imgUrl": "", "signId": "1025"}],
            "otherInfo": {"carNum": 0, "isBuyCourse": 0, "msgNum": 0, "userlevel": 0, "recommendedOpen": true}}"""
    }
}
