// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// activity_classroom_exam on an activity; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.activity_classroom_exam

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.raldezo.dividedroad.R

val Activity.iv_answer: View get() = findViewById<View>(R.id.iv_answer)!!
val Activity.iv_answer_sheet: View get() = findViewById<View>(R.id.iv_answer_sheet)!!
val Activity.iv_edit: View get() = findViewById<View>(R.id.iv_edit)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.toolbar_title: TextView get() = findViewById<TextView>(R.id.toolbar_title)!!
val Activity.tv_last_question: View get() = findViewById<View>(R.id.tv_last_question)!!
val Activity.tv_next_question: TextView get() = findViewById<TextView>(R.id.tv_next_question)!!
val Activity.tv_page_index: TextView get() = findViewById<TextView>(R.id.tv_page_index)!!
val Activity.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
val Activity.tv_total_page: TextView get() = findViewById<TextView>(R.id.tv_total_page)!!
val Activity.vp_question: ViewPager get() = findViewById<ViewPager>(R.id.vp_question)!!
