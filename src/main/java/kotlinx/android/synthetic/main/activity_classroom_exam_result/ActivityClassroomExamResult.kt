// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// activity_classroom_exam_result on an activity; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.activity_classroom_exam_result

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R

val Activity.rv: RecyclerView get() = findViewById<RecyclerView>(R.id.rv)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.tv_correct: TextView get() = findViewById<TextView>(R.id.tv_correct)!!
val Activity.tv_error: TextView get() = findViewById<TextView>(R.id.tv_error)!!
val Activity.tv_level_gradle: TextView get() = findViewById<TextView>(R.id.tv_level_gradle)!!
