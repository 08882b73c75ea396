package com.raldezo.dividedroad.mvvm.ui.speedread

import android.os.Looper.getMainLooper
import com.google.gson.Gson
import com.raldezo.dividedroad.mvvm.entity.CompetitionLookResultResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.SpeedReadRankingFragment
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
import java.io.File
import java.time.Duration

/** A competition's ranking, opened from its result: the city's players and the user's own place, level by level. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SpeedReadRankingActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun theRankingOfTheCompetitionShowsAndTheNextLevelIsAskedFor() {
        val result = Gson().fromJson(File("stubs/server/data/boot-app/api/v2/app/speedread/competition/lookResult.json").readText(),
            CompetitionLookResultResponse::class.java)
        val context = RuntimeEnvironment.getApplication()
        SpeedReadRankingActivity.intoActivity(context, result)
        val activity = Robolectric.buildActivity(SpeedReadRankingActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val ranking = activity.supportFragmentManager.fragments.filterIsInstance<SpeedReadRankingFragment>().single()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { ranking.binding!!.rankingList.adapter!!.itemCount > 0 && ranking.binding!!.tvRank.text.isNotEmpty() }
        assertEquals(3, ranking.adapter.data.size)
        assertEquals("15", ranking.binding!!.tvRank.text.toString())
        assertEquals("第1级", activity.binding.tvLevel.text.toString())
        assertTrue(app.sent("competition/ranking").first().contains("\"matchId\":\"c1\""))

        activity.binding.tvNext.tap()
        assertEquals("第2级", activity.binding.tvLevel.text.toString())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { app.sent("competition/ranking").any { it.contains("\"matchId\":\"c2\"") } && app.sent("competition/myRanking").any { it.contains("matchId=c2") } }
        assertTrue(app.sent("competition/myRanking").last().contains("matchId=c2"))
    }
}
