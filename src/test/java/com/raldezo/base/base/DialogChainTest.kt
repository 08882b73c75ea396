package com.raldezo.base.base

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The dialogs of a chain show one after the other, each once, in the order they were added. */
@RunWith(RobolectricTestRunner::class)
class DialogChainTest {

    private class Step(private val name: String, private val shown: MutableList<String>, private val closes: Boolean) :
        DialogInterceptor {
        override fun getPriority() = 0

        override fun intercept(chain: DialogChain) {
            shown.add(name)
            // a dialog that the user closes hands on to the next one
            if (closes) chain.proceed()
        }
    }

    @Test
    fun eachDialogShowsOnceInOrderAndWaitsForTheOneBeforeToClose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shown = mutableListOf<String>()
        val privacy = Step("privacy", shown, closes = true)
        val update = Step("update", shown, closes = false)
        val chain = DialogChain.Builder()
            .addInterceptor(privacy)
            .addInterceptor(update)
            .addInterceptor(privacy)
            .addInterceptor(Step("notice", shown, closes = true))
            .build(activity)

        chain.proceed()
        assertEquals(listOf("privacy", "update"), shown)

        // the update dialog is closed
        chain.proceed()
        assertEquals(listOf("privacy", "update", "notice"), shown)
        assertEquals(0, chain.interceptors?.size)
    }
}
