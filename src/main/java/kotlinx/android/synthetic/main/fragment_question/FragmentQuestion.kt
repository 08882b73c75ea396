// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// fragment_question on a fragment (its view); that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.fragment_question

import android.view.View
import androidx.fragment.app.Fragment
import com.raldezo.dividedroad.R

val Fragment.iv_help_desc: View get() = requireView().findViewById<View>(R.id.iv_help_desc)!!
val Fragment.iv_question: View get() = requireView().findViewById<View>(R.id.iv_question)!!
