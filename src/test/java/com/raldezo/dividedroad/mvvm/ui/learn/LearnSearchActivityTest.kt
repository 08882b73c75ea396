/*
 * Tests build LearnSearchActivity with type 0 and the history key "data_cache_learn_search". The
 * history is kept under that key in MMKV, with ShadowMMKV standing in for it, as a JSON array of
 * words. A search sends the keyword, lists what is found and stores the word. Searching a stored
 * word again moves it to the front of the history shown, and a row's delete icon removes its word
 * from both the list and storage.
 */
package com.raldezo.dividedroad.mvvm.ui.learn

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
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
import java.net.URLDecoder

/** Searching my courses from the Learn tab: the word is sent, the courses found are listed, and the word is kept in the history, where its × removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class LearnSearchActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aSearchListsTheCoursesFoundAndKeepsTheWord() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LearnSearchActivity::class.java)
            .putExtra("type", 0).putExtra("history_key", "data_cache_learn_search")
        val activity = Robolectric.buildActivity(LearnSearchActivity::class.java, intent).setup().get()
        activity.binding.edSearch.setText("数学")
        activity.findViewById<View>(R.id.iv_search).tap()
        // The wait is on the adapter's data rather than on bound rows.
        idleUntil { activity.resultAdapter.data.size >= 2 }
        assertEquals(listOf("数学思维拓展", "六年级数学总复习"), activity.resultAdapter.data.map { it.title })
        // The Chinese keyword goes out percent-encoded, so the request is decoded before the
        // keyword is matched.
        val sent = URLDecoder.decode(app.sent("fzdStudy/search/course").single(), "UTF-8")
        assertTrue(sent, sent.contains("keyword=数学"))
        assertEquals(View.VISIBLE, activity.binding.clSearchResult.visibility)
        // The history is stored as a JSON array string holding the one word searched.
        assertEquals("[\"数学\"]", getDefaultMMKV().decodeString("data_cache_learn_search"))
    }

    @Test
    fun aWordSearchedAgainComesFirstInTheHistoryShown() {
        // The history is seeded before the activity is built, so both words are listed on start.
        getDefaultMMKV().encode("data_cache_learn_search", """["数学","英语"]""")
        val intent = Intent(RuntimeEnvironment.getApplication(), LearnSearchActivity::class.java)
            .putExtra("type", 0).putExtra("history_key", "data_cache_learn_search")
        val activity = Robolectric.buildActivity(LearnSearchActivity::class.java, intent).setup().get()
        val history = activity.findViewById<RecyclerView>(R.id.rv_history)
        idleUntil { history.rowAt(1) != null }
        activity.binding.edSearch.setText("英语")
        activity.findViewById<View>(R.id.iv_search).tap()
        // Clearing the field brings the history list back, and the next line waits until it shows.
        activity.findViewById<View>(R.id.iv_clear).tap()
        idleUntil { history.isShown }
        // The word searched again now comes first, with the other word after it.
        assertEquals("英语", history.rowAt(0)!!.findViewById<TextView>(R.id.tv_item).text.toString())
        assertEquals("数学", history.rowAt(1)!!.findViewById<TextView>(R.id.tv_item).text.toString())
    }

    @Test
    fun aWordOfTheHistoryIsRemovedByItsCross() {
        getDefaultMMKV().encode("data_cache_learn_search", """["数学","英语"]""")
        // start() launches through the application context; the intent it made is taken from the
        // shadow application and built, so the extras start() puts are the ones the activity
        // reads.
        LearnSearchActivity.start(RuntimeEnvironment.getApplication(), 0, "data_cache_learn_search")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val history = Robolectric.buildActivity(LearnSearchActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.rv_history)
        idleUntil { history.rowAt(1) != null }
        // The delete icon in row 0 removes the first stored word.
        history.rowAt(0)!!.findViewById<View>(R.id.iv_delete).tap()
        idleUntil { history.adapter!!.itemCount == 1 }
        assertEquals("英语", history.rowAt(0)!!.findViewById<TextView>(R.id.tv_item).text.toString())
        // The stored history is rewritten without it.
        assertEquals("""["英语"]""", getDefaultMMKV().decodeString("data_cache_learn_search"))
    }
}
