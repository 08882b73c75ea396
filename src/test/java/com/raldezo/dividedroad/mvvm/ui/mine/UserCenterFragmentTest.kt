/*
 * Covers the Mine tab of Home. It shows the profile with a masked phone, the study accounts with
 * their count, and the membership card, whose state and date open the membership page and its
 * history. An SVIP card opens on the SVIP benefits page. The tab asks a user with no study info
 * for a study profile, and logout from Settings clears the token and restarts at StartActivity.
 * openMineTab and openSettings are the shared entry points, also used by other tests; both stub
 * the user detail from the seed file before Home opens.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.dividedroad.testing.tap
import org.robolectric.shadows.ShadowDialog
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.aac.ui.activity.StartActivity
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.badge.BadgeHostActivity
import com.raldezo.dividedroad.mvvm.ui.learning.LearningHostActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.openHomeTabs
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Mine tab of Home: the profile with its level, the study accounts and the menu. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class UserCenterFragmentTest {
    @get:Rule
    val app = AppServer()

    /**
     * Every test here starts from the seed user unless it stubs the user detail again itself.
     */
    private fun mineTab() = openMineTab(app)

    @Test
    fun theProfileAndStudyAccountsShowAndTheGearOpensSettings() {
        val (home, mine) = mineTab()
        // Waits for at least two study accounts, since both names and the count are checked.
        idleUntil { mine.studyAccountAdapter.data.size >= 2 }
        assertEquals("小明", mine.binding.tvLoginNickName.text.toString())
        // The phone is expected to be masked, keeping its first three and last two digits: eleven
        // characters with six stars.
        assertEquals("138******00", mine.binding.tvPhone.text.toString())
        assertEquals(listOf("小明", "小红"), mine.studyAccountAdapter.data.map { it.nickname })
        // The count text is the number of study accounts followed by 个.
        assertEquals("2个", mine.binding.tvStudyAccountCount.text.toString())
        mine.binding.ivSetting.tap()
        idleUntil { home.supportFragmentManager.fragments.any { it is SetFragment } }
        assertTrue(home.supportFragmentManager.fragments.any { it is SetFragment })
    }

    @Test
    fun theStudyCardOpensTheBadgesAndTheStudyReportOfItsAccount() {
        val (home, mine) = mineTab()
        // Waiting for the badge view of row 0 makes sure the first study card is bound before it
        // is tapped.
        idleUntil { mine.studyAccountAdapter.getViewByPosition(0, R.id.tv_menu_badge) != null }
        mine.studyAccountAdapter.getViewByPosition(0, R.id.tv_menu_badge)!!.tap()
        assertEquals(BadgeHostActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        mine.studyAccountAdapter.getViewByPosition(0, R.id.tv_study_report)!!.tap()
        val report = shadowOf(home).nextStartedActivity
        assertEquals(LearningHostActivity::class.java.name, report.component!!.className)
        // The study report must open for the account of the tapped card, passed as userId.
        assertEquals(mine.studyAccountAdapter.data[0].id, report.getStringExtra("userId"))
    }

    @Test
    fun theExpiredMembershipCardOpensTheMembershipPageAndItsHistory() {
        val (home, mine) = mineTab()
        val renew = mine.binding.tvMemberState
        // 重新开通 shows that the seed membership has expired.
        assertTrue(idleUntil { renew.text.toString() == "重新开通" })
        assertTrue(renew.isShown && renew.isEnabled)
        renew.tap()
        val page = shadowOf(home).nextStartedActivity
        assertEquals(MemberShipActivity::class.java.name, page.component!!.className)
        // An expired VIP card opens the membership page on page 0. The SVIP test below checks
        // which page is in view instead of the extra.
        assertEquals(0, page.getIntExtra("pageIndex", -1))
        val date = mine.binding.tvValidDate
        assertTrue(date.isShown && date.isEnabled)
        date.tap()
        assertEquals(MemberShipHistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun anExpiredSvipCardOpensTheSecondMembershipPage() {
        val (home, mine) = mineTab()
        // the membership is now SVIP, which the Mine tab shows when the user comes back to it
        val seed = File("stubs/server/data/boot-app/api/v2/app/fzdUser/findUserDetailById.json").readText()
        // The new stub replaces the one openMineTab set, so isStudyInfo 1 is added again; without
        // it, the first-time profile would come up. vipType 2 is changed to 3 to make the
        // membership SVIP.
        app.server.serve("/boot-app/api/v2/app/fzdUser/findUserDetailById",
            seed.replaceFirst("{", "{\"isStudyInfo\": 1,").replace("\"vipType\": 2", "\"vipType\": 3"))
        // Switching to another tab and back makes Mine hidden and then shown again, and on that
        // return it loads the new user detail.
        home.findViewById<View>(R.id.menu_two).tap()
        // Waiting for Mine to be hidden makes sure the next tap is a real return to it.
        idleUntil { mine.isHidden }
        home.findViewById<View>(R.id.menu_fiv).tap()
        val title = mine.binding.ivMembershipTitle
        // The expired-SVIP title is told apart by the resource id its drawable was created from.
        assertTrue(idleUntil { title.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.icon_mine_svip_invalid_title })
        val renew = mine.binding.tvMemberState
        assertTrue(renew.isShown && renew.isEnabled)
        renew.tap()
        val page = shadowOf(home).nextStartedActivity
        assertEquals(MemberShipActivity::class.java.name, page.component!!.className)
        // the page under the pager's middle is the SVIP one
        val pages = Robolectric.buildActivity(MemberShipActivity::class.java, page).setup().get()
            .findViewById<ViewPager2>(R.id.vp).getChildAt(0) as RecyclerView
        // The page under the middle of the inner RecyclerView is the one in view; its neighbours
        // may also be bound as children, so getChildAt is not used.
        fun shown() = pages.findChildViewUnder(pages.width / 2f, pages.height / 2f)?.findViewById<TextView>(R.id.tv_rule)?.text?.toString()
        val svip = "1.全部VIP权益\n2.可为子账号分配课程天数"
        // The page can settle on its starting index after layout, so the test waits for the SVIP
        // rules to be in view.
        idleUntil { shown() == svip }
        assertEquals(svip, shown())
    }

    @Test
    fun aFirstVisitAsksForTheStudyProfileAndSavesIt() {
        // isStudyInfo 0 after openMineTab's 1 brings up the first-time profile dialog.
        openMineTab(app, "\"isStudyInfo\": 0,")
        // The newest showing dialog with a name field is the study profile, whichever other
        // dialogs are shown.
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.et_name) != null }
        idleUntil { popup() != null }
        val popup = popup()!!
        popup.findViewById<EditText>(R.id.et_name).setText("小明")
        popup.findViewById<View>(R.id.tv_ok).tap()
        // The dialog closes once the profile is sent, so the request is read only after that.
        idleUntil { !popup.isShowing }
        assertTrue(app.sent("fzdUserStudy/add").single().contains("\"nickname\":\"小明\""))
    }

    @Test
    fun loggingOutFromSettingsClearsTheTokenAndGoesBackToTheLauncher() {
        val (home, settings) = openSettings(app)
        settings.requireView().findViewById<View>(R.id.btn_logout).tap()
        // The logout confirmation is a CustomDialogFragment in the settings fragment's child
        // manager, so it is looked for there and not in Home's.
        idleUntil { settings.childFragmentManager.fragments.any { it is CustomDialogFragment } }
        val dialog = settings.childFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
        // The dialog's confirm button is found by its ok tag.
        dialog.requireDialog().window!!.decorView.findViewWithTag<View>("ok").tap()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next.component!!.className)
        // NEW_TASK must be among the flags of the launcher intent.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // After logout the token model is expected to hold the text nil.
        assertEquals("nil", GlobalContext.get().koin.get<TokenModel>().authToken)
    }
}

/**
 * Home opened by a logged-in user whose study profile is complete (so no first-time profile dialog
 * comes up), with [user] laid over the seed user detail's first fields, and its Mine tab tapped.
 */
fun openMineTab(app: AppServer, user: String = ""): Pair<HomeActivity, UserCenterFragment> {
    // Written before Home opens, so Home starts with this privacy-policy version already cached in
    // the default MMKV.
    getDefaultMMKV().encode("data_cache_privacy_policy_version", "1")
    // The seed is read through a relative path, resolved against the test process's working
    // directory.
    val seed = File("stubs/server/data/boot-app/api/v2/app/fzdUser/findUserDetailById.json").readText()
    // replaceFirst puts isStudyInfo 1 and then user as the first fields of the outer object, so
    // user must end with a comma. For example, user "\"isStudyInfo\": 0," gives {"isStudyInfo":
    // 1,"isStudyInfo": 0, followed by the seed's own fields.
    app.server.serve("/boot-app/api/v2/app/fzdUser/findUserDetailById", seed.replaceFirst("{", "{\"isStudyInfo\": 1,$user"))
    // the installed app's version, which Settings shows
    val context = RuntimeEnvironment.getApplication()
    // The version name is set on the package info before Home opens, so the screens built
    // afterwards read it.
    shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0.0"
    val home = openHomeTabs()
    // menu_fiv is the bottom-bar entry that shows the Mine tab.
    home.findViewById<View>(R.id.menu_fiv).tap()
    // Waiting for a view makes sure the fragment's binding can be used by the caller.
    idleUntil { home.supportFragmentManager.fragments.any { it is UserCenterFragment && it.view != null } }
    // single() fails if Home holds more than one Mine fragment.
    return home to home.supportFragmentManager.fragments.filterIsInstance<UserCenterFragment>().single()
}

/** Settings, opened by the gear of the Mine tab (see [openMineTab]). */
fun openSettings(app: AppServer, user: String = ""): Pair<HomeActivity, SetFragment> {
    // user is passed through, so settings tests can change the user detail in the same way.
    val (home, mine) = openMineTab(app, user)
    mine.binding.ivSetting.tap()
    // A SetFragment with a view is the sign that the gear has opened Settings and its buttons can
    // be found.
    idleUntil { home.supportFragmentManager.fragments.any { it is SetFragment && it.view != null } }
    return home to home.supportFragmentManager.fragments.filterIsInstance<SetFragment>().single()
}
