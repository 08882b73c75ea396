/*
 * Tests NewWordPairActivity, the word-pair level picker, against the test server's canned answers.
 * The first test waits for the level-info request and a tag on the first level view. It then opens
 * a level's word dialog and starts training from it. The second test opens the section popup and
 * switches to junior high. Views are polled with idleUntil because each screen fills from
 * asynchronous answers.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.shownCount
import com.raldezo.dividedroad.testing.shownPopup
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.tapText
import com.raldezo.dividedroad.mvvm.ui.wordpair.dialog.WordPairSectionPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Word pairs: the grade last played shows its levels; a level shows its words and starts the pairing on it. */
@RunWith(RobolectricTestRunner::class)
class NewWordPairActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theLastGradesLevelsShowAndALevelStartsItsPairing() {
        val activity = Robolectric.buildActivity(NewWordPairActivity::class.java).setup().get()
        // Waits for both the levelInfo request and a tag on the first level view before anything
        // is read or tapped.
        idleUntil { app.sent("fzdWordMatch/levelInfo").isNotEmpty() && activity.binding.levelViewOne.tag != null }
        // single() also checks that levelInfo was asked for only once, with grade wg4.
        assertTrue(app.sent("fzdWordMatch/levelInfo").single().contains("gradeId=wg4"))
        assertEquals("小学", activity.binding.tvCurLevel.text.toString())
        // Two grade rows are expected for the primary section shown first.
        assertEquals(2, activity.binding.rvGrade.adapter!!.itemCount)
        activity.findViewById<View>(R.id.level1).tap()
        idleUntil { shownDialogWith(R.id.tv_train_now) != null }
        val words = shownDialogWith(R.id.tv_train_now)!!
        // Tapping a level asks for its words by its levelId.
        assertTrue(app.sent("fzdWordMatch/level/word").single().contains("levelId=wl1"))
        assertEquals("共2个单词，最高成绩100分", words.findViewById<TextView>(R.id.tv_level_subtitle).text.toString())
        words.findViewById<View>(R.id.tv_train_now).tap()
        val train = shadowOf(activity).nextStartedActivity
        // The training intent carries the level's id and its display name.
        assertEquals(WordPairTrainActivity::class.java.name, train.component!!.className)
        assertEquals("wl1", train.getStringExtra("LEVEL_ID"))
        assertEquals("四年级・第1关", train.getStringExtra("LEVEL_NAME"))
    }

    @Test
    fun theGradeSwitchListsTheSectionsAndChoosingJuniorHighShowsItsGrades() {
        val activity = Robolectric.buildActivity(NewWordPairActivity::class.java).setup().get()
        // The switch is tapped only after the grade rows and the section title are both filled.
        idleUntil { activity.binding.rvGrade.adapter!!.itemCount == 2 && activity.binding.tvCurLevel.text.isNotEmpty() }
        activity.findViewById<View>(R.id.iv_section_switch).tap()
        // Polls until the popup is shown with one 初中 entry counted.
        idleUntil { shownPopup<WordPairSectionPop>()?.shownCount("初中") == 1 }
        val sections = shownPopup<WordPairSectionPop>()!!
        assertEquals(1, sections.shownCount("小学"))
        assertEquals(1, sections.shownCount("初中"))
        sections.tapText("初中")
        // The title changes at once on the tap, while the grade rows refill asynchronously below.
        assertEquals("初中", activity.binding.tvCurLevel.text.toString())
        val grades = activity.binding.rvGrade
        idleUntil { grades.rowAt(1)?.findViewById<TextView>(R.id.tv_grade)?.text?.toString() == "八年级" }
        assertEquals("七年级", grades.rowAt(0)!!.findViewById<TextView>(R.id.tv_grade).text.toString())
        assertEquals("八年级", grades.rowAt(1)!!.findViewById<TextView>(R.id.tv_grade).text.toString())
    }
}
