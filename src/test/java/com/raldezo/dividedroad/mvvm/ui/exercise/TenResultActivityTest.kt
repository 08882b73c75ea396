/*
 * Opens the daily report for id ten7001 and checks its accuracy, question count and coins as the
 * AppServer rule serves them, once the accuracy text has filled.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Intent
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The report of the ten questions a day: accuracy, the number of questions and the coins won. */
@RunWith(RobolectricTestRunner::class)
class TenResultActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theDailyReportShowsAccuracyQuestionCountAndCoins() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TenResultActivity::class.java).putExtra("id", "ten7001")
        val activity = Robolectric.buildActivity(TenResultActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        // Empty accuracy means the report data has not arrived yet; the three texts are read only
        // after it does.
        idleUntil { text(R.id.tv_accuracy).isNotEmpty() }
        assertEquals("70%", text(R.id.tv_accuracy))
        assertEquals("共3题", text(R.id.tv_total))
        assertEquals("获得3分币", text(R.id.tv_win_integral))
    }
}
