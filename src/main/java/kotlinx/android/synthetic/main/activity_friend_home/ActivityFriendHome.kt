// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// activity_friend_home on an activity; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.activity_friend_home

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.raldezo.dividedroad.R

val Activity.btn_add_black_list: TextView get() = findViewById<TextView>(R.id.btn_add_black_list)!!
val Activity.btn_add_friend: TextView get() = findViewById<TextView>(R.id.btn_add_friend)!!
val Activity.iv_avatar: ImageView get() = findViewById<ImageView>(R.id.iv_avatar)!!
val Activity.iv_current_cloth: ImageView get() = findViewById<ImageView>(R.id.iv_current_cloth)!!
val Activity.tv_account_id: TextView get() = findViewById<TextView>(R.id.tv_account_id)!!
val Activity.tv_level: TextView get() = findViewById<TextView>(R.id.tv_level)!!
val Activity.tv_nickName: TextView get() = findViewById<TextView>(R.id.tv_nickName)!!
val Activity.tv_remark: TextView get() = findViewById<TextView>(R.id.tv_remark)!!
