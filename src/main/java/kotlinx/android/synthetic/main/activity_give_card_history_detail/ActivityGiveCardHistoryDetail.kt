// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// activity_give_card_history_detail on an activity; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.activity_give_card_history_detail

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.raldezo.dividedroad.R

val Activity.cv_info: View get() = findViewById<View>(R.id.cv_info)!!
val Activity.ll_card_list: ViewGroup get() = findViewById<ViewGroup>(R.id.ll_card_list)!!
val Activity.title_toolbar: Toolbar get() = findViewById<Toolbar>(R.id.title_toolbar)!!
val Activity.tv_card_info: TextView get() = findViewById<TextView>(R.id.tv_card_info)!!
val Activity.tv_card_number: TextView get() = findViewById<TextView>(R.id.tv_card_number)!!
val Activity.tv_card_number_title: TextView get() = findViewById<TextView>(R.id.tv_card_number_title)!!
val Activity.tv_phone: TextView get() = findViewById<TextView>(R.id.tv_phone)!!
val Activity.tv_phone_title: TextView get() = findViewById<TextView>(R.id.tv_phone_title)!!
val Activity.tv_time: TextView get() = findViewById<TextView>(R.id.tv_time)!!
val Activity.tv_time_title: TextView get() = findViewById<TextView>(R.id.tv_time_title)!!
