// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// activity_courseware_preview on an activity; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.activity_courseware_preview

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R

val Activity.iv_back: View get() = findViewById<View>(R.id.iv_back)!!
val Activity.iv_ppt_preview: ImageView get() = findViewById<ImageView>(R.id.iv_ppt_preview)!!
val Activity.lv_change_gravity: View get() = findViewById<View>(R.id.lv_change_gravity)!!
val Activity.rv_ppt_preview: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_ppt_preview)!!
val Activity.tv_create_time: TextView get() = findViewById<TextView>(R.id.tv_create_time)!!
val Activity.tv_ppt_hint: TextView get() = findViewById<TextView>(R.id.tv_ppt_hint)!!
val Activity.tv_ppt_subTitle: TextView get() = findViewById<TextView>(R.id.tv_ppt_subTitle)!!
val Activity.tv_ppt_title: TextView get() = findViewById<TextView>(R.id.tv_ppt_title)!!
