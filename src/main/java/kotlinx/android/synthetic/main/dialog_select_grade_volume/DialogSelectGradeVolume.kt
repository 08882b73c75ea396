// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// dialog_select_grade_volume on a dialog; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.dialog_select_grade_volume

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R

val Dialog.iv_back: View get() = findViewById<View>(R.id.iv_back)!!
val Dialog.rv_grade: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_grade)!!
val Dialog.rv_volume: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_volume)!!
val Dialog.tv_confirm: View get() = findViewById<View>(R.id.tv_confirm)!!
val Dialog.tv_location: TextView get() = findViewById<TextView>(R.id.tv_location)!!
