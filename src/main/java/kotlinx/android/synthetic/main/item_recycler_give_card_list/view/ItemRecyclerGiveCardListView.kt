// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// item_recycler_give_card_list on a view; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.item_recycler_give_card_list.view

import android.view.View
import android.widget.TextView
import com.raldezo.dividedroad.R

val View.tv_card_number: TextView get() = findViewById<TextView>(R.id.tv_card_number)!!
val View.tv_use_range: TextView get() = findViewById<TextView>(R.id.tv_use_range)!!
val View.tv_valid_period: TextView get() = findViewById<TextView>(R.id.tv_valid_period)!!
