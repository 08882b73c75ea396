// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// common_rv_list on a fragment (its view); that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.common_rv_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.refresh_layout: SmartRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
val Fragment.rv_list: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_list)!!
