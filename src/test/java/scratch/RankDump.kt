package scratch

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.rank.StudyRankActivity
import com.raldezo.dividedroad.aac.ui.fragment.rank.StudyRankFragment
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.ShadowMMKV
import com.raldezo.dividedroad.testing.idleUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class])
class RankDump {
    @get:Rule val app = AppServer()
    @Test fun dumpIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyRankActivity::class.java).putExtra("userId", "user-1")
        val activity = Robolectric.buildActivity(StudyRankActivity::class.java, intent).setup().get()
        val list = { activity.supportFragmentManager.fragments.filterIsInstance<StudyRankFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rank_list) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) >= 2 }
        File("/tmp/L2/rankdump_main.txt").writeText(dump(activity.window.decorView))
    }
}
