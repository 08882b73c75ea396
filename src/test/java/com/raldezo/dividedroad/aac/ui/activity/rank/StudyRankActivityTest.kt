/*
 * Opens the study ranking for user-1 and finds its rank list inside the StudyRankFragment. The
 * list lambda looks the fragment up again on each call, so a fragment attached after setup is
 * still found. The test checks that the top three and the user's own name show, that the list
 * holds three later ranks with a visible first row, and that the top-three area does not overlap
 * the list. shownTexts walks a view tree and collects visible texts in layout order; the prize
 * ranking test uses it too.
 */
package com.raldezo.dividedroad.aac.ui.activity.rank

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.rank.StudyRankFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The study ranking opened from the study data: the top three, the ranks after them and the user's own place. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class StudyRankActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theRankingListsTheTopThreeAndTheRanksAfterThem() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyRankActivity::class.java).putExtra("userId", "user-1")
        val activity = Robolectric.buildActivity(StudyRankActivity::class.java, intent).setup().get()
        val list = { activity.supportFragmentManager.fragments.filterIsInstance<StudyRankFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rank_list) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 && shownTexts(activity.window.decorView).containsAll(listOf("学霸小红", "阳光小李", "勤奋小张", "小明")) && shownTexts(list()!!).contains("快乐小王") }
        assertTrue(shownTexts(activity.window.decorView).containsAll(listOf("学霸小红", "阳光小李", "勤奋小张", "小明")))
        assertTrue(shownTexts(list()!!).contains("快乐小王"))
        assertEquals(3, list()!!.adapter!!.itemCount)
        val row = list()!!.rowAt(0)!!
        // getGlobalVisibleRect returns false when no part of the row is on screen, so the row must
        // be both laid out and visible.
        assertTrue(row.isShown && row.height > 0 && row.getGlobalVisibleRect(Rect()))
        // the list lies below the top three, not over them
        val first = Rect().also { activity.findViewById<View>(R.id.rank_value_text).getGlobalVisibleRect(it) }
        // Rect.intersects uses strict comparisons, so the two areas may touch at an edge but not
        // overlap.
        assertTrue(Rect().let { activity.findViewById<View>(R.id.vpw_rank).getGlobalVisibleRect(it) && !Rect.intersects(it, first) })
    }
}

/** The texts of [v] and its children that show, in layout order. */
internal fun shownTexts(v: View): List<String> = when (v) {
    is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
    is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
    else -> emptyList()
}
