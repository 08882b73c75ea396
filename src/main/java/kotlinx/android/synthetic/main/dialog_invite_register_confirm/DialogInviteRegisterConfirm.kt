// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// dialog_invite_register_confirm on a dialog; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.dialog_invite_register_confirm

import android.app.Dialog
import android.widget.TextView
import com.raldezo.dividedroad.R

val Dialog.tv_message: TextView get() = findViewById<TextView>(R.id.tv_message)!!
val Dialog.tv_ok: TextView get() = findViewById<TextView>(R.id.tv_ok)!!
