package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.shownDialogWith
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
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
        idleUntil { app.sent("fzdWordMatch/levelInfo").isNotEmpty() && activity.binding.levelViewOne.tag != null }
        assertTrue(app.sent("fzdWordMatch/levelInfo").single().contains("gradeId=wg4"))
        assertEquals("小学", activity.binding.tvCurLevel.text.toString())
        assertEquals(2, activity.binding.rvGrade.adapter!!.itemCount)
        activity.findViewById<View>(R.id.level1).tap()
        idleUntil { shownDialogWith(R.id.tv_train_now) != null }
        val words = shownDialogWith(R.id.tv_train_now)!!
        assertTrue(app.sent("fzdWordMatch/level/word").single().contains("levelId=wl1"))
        assertEquals("共2个单词，最高成绩100分", words.findViewById<TextView>(R.id.tv_level_subtitle).text.toString())
        words.findViewById<View>(R.id.tv_train_now).tap()
        val train = shadowOf(activity).nextStartedActivity
        assertEquals(WordPairTrainActivity::class.java.name, train.component!!.className)
        assertEquals("wl1", train.getStringExtra("LEVEL_ID"))
        assertEquals("四年级・第1关", train.getStringExtra("LEVEL_NAME"))
    }
}
