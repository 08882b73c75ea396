// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// activity_give_card on an activity; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.activity_give_card

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.raldezo.dividedroad.R

val Activity.et_phone: EditText get() = findViewById<EditText>(R.id.et_phone)!!
val Activity.et_phone_confirm: EditText get() = findViewById<EditText>(R.id.et_phone_confirm)!!
val Activity.iv_give_card_history: View get() = findViewById<View>(R.id.iv_give_card_history)!!
val Activity.iv_phone_confirm_del: View get() = findViewById<View>(R.id.iv_phone_confirm_del)!!
val Activity.iv_phone_del: View get() = findViewById<View>(R.id.iv_phone_del)!!
val Activity.line_phone: View get() = findViewById<View>(R.id.line_phone)!!
val Activity.line_phone2: View get() = findViewById<View>(R.id.line_phone2)!!
val Activity.ll_give_card_hint: View get() = findViewById<View>(R.id.ll_give_card_hint)!!
val Activity.ll_give_coupon_hint: View get() = findViewById<View>(R.id.ll_give_coupon_hint)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.tv_coupon_temp: TextView get() = findViewById<TextView>(R.id.tv_coupon_temp)!!
val Activity.tv_give_card: View get() = findViewById<View>(R.id.tv_give_card)!!
