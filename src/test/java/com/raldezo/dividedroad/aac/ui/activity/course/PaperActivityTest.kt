package com.raldezo.dividedroad.aac.ui.activity.course

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.paper.PaperFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.openRoute
import com.raldezo.dividedroad.testing.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Uploaded test papers, as the home menu's route 6020 opens them: the papers list, and one opens its details. */
@RunWith(RobolectricTestRunner::class)
class PaperActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun thePapersAreListedAndOneOpens() {
        app.server.serve("/boot-app/api/v2/app/fzdTestPaper/findByPaper", """[
            {"id": "p1", "title": "期中数学试卷", "subjectName": "数学", "gradeName": "三年级", "score": "92", "createTime": "2026-12-01 10:00", "imageUrls": ""},
            {"id": "p2", "title": "期中语文试卷", "subjectName": "语文", "gradeName": "三年级", "score": "88", "createTime": "2026-12-02 10:00", "imageUrls": ""}]""")
        val activity = openRoute<PaperActivity>("6020")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        fun row(i: Int): View? = list.layoutManager?.findViewByPosition(i)
        assertTrue(idleUntil { row(1) != null })
        assertTrue(app.sent("fzdTestPaper/findByPaper").single().contains("page=1"))
        row(0)!!.tap()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is PaperFragment && it.isResumed } })
        val shown = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "92", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.isNotEmpty())
    }
}
