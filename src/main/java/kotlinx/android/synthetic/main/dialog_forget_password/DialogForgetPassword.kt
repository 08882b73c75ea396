// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// dialog_forget_password on a view; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.dialog_forget_password

import android.view.View
import android.widget.EditText
import com.raldezo.dividedroad.R

val View.et_phone: EditText get() = findViewById<EditText>(R.id.et_phone)!!
