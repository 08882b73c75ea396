/*
 * Each test opens the ranking through the activity's intoActivity. It passes a competition result
 * parsed with Gson from the same stub file the server answers with, then builds the activity from
 * the intent that call started. The ranking fragment loads the list and the user's own place, and
 * tvNext moves to the next level and asks again for that level's match. The city chooser is a
 * dialog found among ShadowDialog's shown dialogs by its province list. The city chosen there goes
 * into later ranking requests as cityId and shows again when the screen is opened anew.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CompetitionLookResultResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.SpeedReadRankingFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.idleWhileTimePasses
import com.raldezo.dividedroad.testing.isShownWithWord
import com.raldezo.dividedroad.testing.rowAt
import com.raldezo.dividedroad.testing.tap
import com.scwang.smart.refresh.layout.constant.RefreshState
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** A competition's ranking, opened from its result: the city's players and the user's own place, level by level. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class SpeedReadRankingActivityTest {
    @get:Rule val app = AppServer()

    private fun open(): SpeedReadRankingActivity {
        // The relative path is resolved against the working directory.
        val result = Gson().fromJson(File("stubs/server/data/boot-app/api/v2/app/speedread/competition/lookResult.json").readText(),
            CompetitionLookResultResponse::class.java)
        val context = RuntimeEnvironment.getApplication()
        // intoActivity starts the activity instead of returning one. The intent is taken from the
        // application's shadow.
        SpeedReadRankingActivity.intoActivity(context, result)
        return Robolectric.buildActivity(SpeedReadRankingActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
    }

    @Test
    fun theRankingOfTheCompetitionShowsAndTheNextLevelIsAskedFor() {
        val activity = open()
        val ranking = activity.supportFragmentManager.fragments.filterIsInstance<SpeedReadRankingFragment>().single()
        // Advances the main looper's clock by two seconds, so work posted with a delay as the
        // screen opens runs before polling.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { ranking.binding!!.rankingList.adapter!!.itemCount > 0 && ranking.binding!!.tvRank.text.isNotEmpty() }
        // The ranking holds three players, the user's own rank reads 15, and the level label
        // starts at 第1级.
        assertEquals(3, ranking.adapter.data.size)
        assertEquals("15", ranking.binding!!.tvRank.text.toString())
        assertEquals("第1级", activity.binding.tvLevel.text.toString())
        // The first ranking request carries matchId c1 in its JSON body.
        assertTrue(app.sent("competition/ranking").first().contains("\"matchId\":\"c1\""))
        // the list's pull-down closes once the ranking is in; until then Next reloads nothing (SpeedReadRankingFragment.refreshWithParams)
        idleWhileTimePasses { ranking.binding!!.layRefresh.state == RefreshState.None }

        activity.binding.tvNext.tap()
        // Next switches the label to 第2级 at once. The requests for the new level are awaited after
        // the clock moves again.
        assertEquals("第2级", activity.binding.tvLevel.text.toString())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The full ranking carries matchId in a JSON body, while the user's own ranking carries it
        // as a query parameter, hence the two match patterns.
        idleUntil { app.sent("competition/ranking").any { it.contains("\"matchId\":\"c2\"") } && app.sent("competition/myRanking").any { it.contains("matchId=c2") } }
        assertTrue(app.sent("competition/myRanking").last().contains("matchId=c2"))
    }

    /** Taps the city word of [ranking] and answers the city chooser that opens, over two provinces. */
    private fun openChooser(ranking: SpeedReadRankingActivity): View {
        // Serves two provinces, one with one city and one with two, so picking the second province
        // has to change the city list.
        app.server.serve("/boot-app/api/v2/app/fzdBsProvince/findAllRegion", """[{"provinceName": "广东省", "fzdBsCityVOList": [{"cityName": "广州市", "cityCode": "440100"}]},
            {"provinceName": "浙江省", "fzdBsCityVOList": [{"cityName": "杭州市", "cityCode": "330100"}, {"cityName": "宁波市", "cityCode": "330200"}]}]""")
        ranking.findViewById<View>(R.id.tv_city).tap()
        idleUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.rv_province) != null } }
        // The last dialog holding rv_province is taken, and the caller searches its decor view.
        return ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.rv_province) != null }.window!!.decorView
    }

    @Test
    fun aProvinceTappedInTheCityChooserShowsAsChosenWithItsCities() {
        val chooser = openChooser(open())
        val provinces = chooser.findViewById<RecyclerView>(R.id.rv_province)
        idleUntil { provinces.rowAt(1) != null }
        provinces.rowAt(1)!!.tap()
        // A short idle lets the lists rebind after the tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        // The selection moves: row 1 is selected and row 0 no longer is.
        assertTrue(provinces.rowAt(1)!!.isSelected && !provinces.rowAt(0)!!.isSelected)
        val cities = chooser.findViewById<RecyclerView>(R.id.rv_city)
        // Each city row is itself a TextView. The list holds the second province's two cities in
        // the served order.
        assertEquals(listOf("杭州市", "宁波市"), (0..1).map { (cities.rowAt(it) as TextView).text.toString() })
    }

    @Test
    fun theCityChosenShowsAgainAndRanksTheCompetitionWhenTheRankingIsOpenedAnew() {
        val first = open()
        val chooser = openChooser(first)
        val cities = chooser.findViewById<RecyclerView>(R.id.rv_city)
        idleUntil { cities.rowAt(0) != null }
        // City row 0 of the province shown first is 广州市, with the code 440100.
        cities.rowAt(0)!!.tap()
        chooser.findViewById<View>(R.id.tv_confirm).tap()
        idleUntil { app.sent("competition/ranking").any { it.contains("\"cityId\":\"440100\"") } }
        first.findViewById<View>(R.id.iv_back).tap()
        assertTrue(first.isFinishing)
        // The requests made so far are counted, so only those of the reopened screen are checked
        // below.
        val asked = app.sent("competition/ranking").size

        val again = open()
        // The reopened screen shows the chosen city without a new pick, so the choice outlives the
        // first activity.
        assertTrue(again.binding.tvCity.isShownWithWord("广州市"))
        idleUntil { app.sent("competition/ranking").size > asked }
        // Every request from the new screen must carry the city, not just its first one.
        assertTrue(app.sent("competition/ranking").drop(asked).all { it.contains("\"cityId\":\"440100\"") })
    }
}
