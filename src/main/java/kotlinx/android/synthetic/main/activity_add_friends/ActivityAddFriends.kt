// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// activity_add_friends on an activity; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.activity_add_friends

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R

val Activity.ll_rank_list: View get() = findViewById<View>(R.id.ll_rank_list)!!
val Activity.rv_rank_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_rank_list)!!
