// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// view_sub_account_arrange_svip_by_day on a view; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.view_sub_account_arrange_svip_by_day.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.raldezo.dividedroad.R

val View.btn_select_sub: View get() = findViewById<View>(R.id.btn_select_sub)!!
val View.iv_head: ImageView get() = findViewById<ImageView>(R.id.iv_head)!!
val View.ll_time_info: View get() = findViewById<View>(R.id.ll_time_info)!!
val View.tv_account_id: TextView get() = findViewById<TextView>(R.id.tv_account_id)!!
val View.tv_allot_time: TextView get() = findViewById<TextView>(R.id.tv_allot_time)!!
val View.tv_assign_days: TextView get() = findViewById<TextView>(R.id.tv_assign_days)!!
val View.tv_nickName: TextView get() = findViewById<TextView>(R.id.tv_nickName)!!
val View.tv_remain_time: TextView get() = findViewById<TextView>(R.id.tv_remain_time)!!
val View.tv_validity_time: TextView get() = findViewById<TextView>(R.id.tv_validity_time)!!
