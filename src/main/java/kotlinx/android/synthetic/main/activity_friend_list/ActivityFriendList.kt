// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// activity_friend_list on an activity; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.activity_friend_list

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.cl_empty_data: View get() = findViewById<View>(R.id.cl_empty_data)!!
val Activity.refresh_layout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
val Activity.rv_friend_list: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_friend_list)!!
