// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// dialog_network_unavailable on a view; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.dialog_network_unavailable.view

import android.view.View
import com.raldezo.dividedroad.R

val View.tv_net_unavailable: View get() = findViewById<View>(R.id.tv_net_unavailable)!!
val View.view_status_bar: View get() = findViewById<View>(R.id.view_status_bar)!!
