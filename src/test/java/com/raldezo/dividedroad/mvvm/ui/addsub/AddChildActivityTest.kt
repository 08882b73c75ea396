/*
 * Opens AddChildActivity the way the course-assign screen does, with a son extra giving the number
 * of sub-accounts already held, and checks both outcomes. With 2 held there is one slot, whose
 * form is filled and sent to saveSonUser/batch before NextStepActivity lists two sub-accounts.
 * With 3 held, the screen goes straight to NextStepActivity and finishes.
 */
package com.raldezo.dividedroad.mvvm.ui.addsub

import android.content.Intent
import android.view.View
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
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

/** SVIP sub-accounts, at most three: the add screen offers the slots left, sends them, then lists the sub-accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class AddChildActivityTest {
    @get:Rule
    val app = AppServer()

    // as the course-assign screen opens it, with the number of sub-accounts the user has
    private fun open(son: Int) = Robolectric.buildActivity(AddChildActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AddChildActivity::class.java).putExtra("son", son)).setup().get()

    @Test
    fun theSlotsLeftAreSentAndTheSubAccountsListed() {
        val activity = open(2)
        val b = activity.binding
        // Three allowed minus two held leaves 1, so only the first account form shows and
        // llAccount2 stays GONE.
        assertEquals("1", b.tvNeedSonNumber.text.toString())
        assertEquals(View.GONE, b.llAccount2.visibility)
        b.etAccount1.setText("xq2019")
        b.etName1.setText("小强")
        b.etPwd1.setText("abc123")
        b.etPwd2.setText("abc123")
        b.tvOk.tap()
        // peekNextStartedActivity leaves the started intent on the queue, so nextStartedActivity
        // below can still take it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // single() also fails if the batch was sent more than once.
        assertTrue(app.sent("fzdUser/saveSonUser/batch").single().contains("xq2019"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NextStepActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(NextStepActivity::class.java, next).setup().get()
            .binding.rcvList
        idleUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun withThreeSubAccountsNoneCanBeAdded() {
        val activity = open(3)
        // No tap is needed: with three already held, opening the screen alone starts
        // NextStepActivity.
        assertEquals(NextStepActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
