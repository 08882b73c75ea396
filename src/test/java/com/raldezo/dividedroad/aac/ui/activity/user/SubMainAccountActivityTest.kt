/*
 * Drives SubMainAccountActivity under Robolectric with the MMKV shadow in place. It taps the first
 * row of the account list and checks that the activity returns RESULT_OK with "user-1" in the
 * "return_value" extra.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.databinding.ItemListSubBindingImpl
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Switching account: the main and sub-accounts are listed, and the chosen one is handed back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SubMainAccountActivityTest {
    @get:Rule
    val app = AppServer()

    @Test
    fun theChosenAccountIsHandedBack() {
        val activity = Robolectric.buildActivity(SubMainAccountActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The rows arrive after setup returns, so the test waits for at least two rows and for
        // position 0 to have a laid-out view holder. Tapping earlier would find no holder.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 2 && list.findViewHolderForAdapterPosition(0) != null }
        // The tap goes to the itemLayout reached through the row's data binding. Row 0 is the
        // account expected back as "user-1".
        DataBindingUtil.getBinding<ItemListSubBindingImpl>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.itemLayout.tap()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("user-1", shadowOf(activity).resultIntent.getStringExtra("return_value"))
    }
}
