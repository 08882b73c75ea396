/*
 * Builds NextStepActivity with no extras against the AppServer rule, waits for two list rows, then
 * checks their names, the hint's count of two SVIP sub-accounts, and that tapping OK finishes the
 * screen.
 */
package com.raldezo.dividedroad.mvvm.ui.addsub

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Add a child → next step: the sub-accounts the user now has, ready to share courses. */
@RunWith(RobolectricTestRunner::class)
class NextStepActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun theSubAccountsAreListedAndOkCloses() {
        val screen = Robolectric.buildActivity(NextStepActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rcv_list)
        idleUntil { list.childCount >= 2 }
        // Names are read from child views, so only rows that have been laid out count, and
        // mapNotNull drops any row without a tv_name.
        val names = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }
        assertEquals(listOf("小明", "小红"), names)
        assertTrue(screen.findViewById<TextView>(R.id.tv_hint).text.contains("已有2个SVIP子账号"))
        screen.findViewById<View>(R.id.tv_ok).tap()
        assertTrue(screen.isFinishing)
    }
}
