package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.view.View
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.friend.TaskFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.openHomeTabs
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Paradise tab of a user on the old Paradise: the earn-coins icon opens the sign-in and tasks dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class ParadiseFragmentTest {
    @get:Rule val app = AppServer()

    @Test
    fun theEarnCoinsIconOpensTheSignInAndTasksDialog() {
        val home = openHomeTabs()
        home.findViewById<View>(R.id.menu_for).tap()
        idleUntil { home.currentFragment is ParadiseFragment && home.currentFragment.isResumed }
        val earn = home.currentFragment.requireView().findViewById<View>(R.id.iv_earn_points)
        assertTrue(earn.isShown && earn.isEnabled)
        earn.tap()
        assertTrue(idleUntil { shownDialogWith(R.id.frag_task_1) != null })
        assertTrue(idleUntil { home.supportFragmentManager.findFragmentById(R.id.frag_task_1) is TaskFragment })
        assertTrue(idleUntil { app.sent("task/List").isNotEmpty() })
    }
}
