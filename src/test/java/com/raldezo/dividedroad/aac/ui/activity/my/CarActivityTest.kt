/*
 * Tests the cart screen through the CarFragment it hosts, reading that fragment's
 * LayoutListCarBinding for the list, the select-all badge and the toolbar. The activity and
 * binding are created lazily on first use inside a test, so each test builds its own after the
 * AppServer rule has started. Rows are fetched by scrolling and idling first, and tapping a row's
 * first child selects it. The checkout, favourite and delete buttons then send the selected course
 * ids.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.OrderCreateResponse
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity
import com.raldezo.dividedroad.aac.ui.fragment.main.CarFragment
import com.raldezo.dividedroad.databinding.LayoutListCarBinding
import com.raldezo.dividedroad.testing.AppServer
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
import org.robolectric.Shadows.shadowOf

/** Shopping cart: the courses are listed; selected ones are deleted, moved to favourites or checked out. */
@RunWith(RobolectricTestRunner::class)
class CarActivityTest {
    @get:Rule val app = AppServer()

    private val activity by lazy { Robolectric.buildActivity(CarActivity::class.java).setup().get() }
    /**
     * single() fails if the activity holds no CarFragment or several; the cast expects the
     * fragment's binding to be the cart list layout.
     */
    private val binding by lazy { activity.supportFragmentManager.fragments.filterIsInstance<CarFragment>().single()
        .binding as LayoutListCarBinding }

    /** Row [i] of the cart, scrolled into view. */
    private fun row(i: Int): View? {
        binding.secondaryList.scrollToPosition(i)
        // Idling the main looper lets the scroll lay the row out so its holder exists.
        shadowOf(getMainLooper()).idle()
        return binding.secondaryList.findViewHolderForAdapterPosition(i)?.itemView
    }

    /** Taps the card of row [i], which selects it. */
    private fun tap(i: Int) = (row(i) as ViewGroup).getChildAt(0).tap()

    @Test
    fun theCoursesAreListedAndTheSelectedOnesAreCheckedOut() {
        // row() answers null until the cart answer has bound row 1, so the wait keeps retrying it.
        assertTrue(idleUntil { row(1) != null })
        assertEquals("三年级数学思维训练", row(1)!!.findViewById<TextView>(R.id.title_text).text.toString())
        assertTrue(binding.badgeText.isShownWithWord("全选"))
        tap(0)
        tap(1)
        binding.root.findViewById<View>(R.id.btn_submit).tap()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // Courses 301 and 302 go together in one confirm request, joined by a comma encoded as
        // %2C.
        assertEquals(listOf("GET /boot-app/api/v2/app/fzdOrder/confirmOrder?courseIds=301%2C302 "), app.sent("confirmOrder"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OrderCreateActivity::class.java.name, next.component!!.className)
        // The confirm answer is passed on as a Serializable order extra with two course items, one
        // for each selected row.
        assertEquals(2, (next.getSerializableExtra("order") as OrderCreateResponse).courseItem!!.size)
    }

    @Test
    fun inManagingTheSelectedCoursesAreDeletedOrMovedToFavourites() {
        assertTrue(idleUntil { row(1) != null })
        // The toolbar's action_del puts the cart in manage mode before any row is selected.
        binding.toolbar.findViewById<View>(R.id.action_del).tap()
        tap(1)
        binding.root.findViewById<View>(R.id.btn_favour).tap()
        idleUntil { app.sent("removeToColection").isNotEmpty() }
        // Only row 1, course 302, was selected when it was moved to favourites.
        assertEquals(listOf("POST /boot-app/api/v2/app/fzdCar/removeToColection?courseIds=302 "), app.sent("removeToColection"))
        // Row 0 is selected next, and the delete request must contain course 301.
        tap(0)
        binding.root.findViewById<View>(R.id.btn_del).tap()
        idleUntil { app.sent("deleteCar").isNotEmpty() }
        assertTrue(app.sent("deleteCar").single().contains("courseIds=301"))
    }
}
