// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// fragment_home_textbook on a fragment (its view); that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.fragment_home_textbook

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.raldezo.dividedroad.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.lay_refresh: SmartRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.lay_refresh)!!
val Fragment.rv_home_textbook: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_home_textbook)!!
val Fragment.tabLayout: TabLayout get() = requireView().findViewById<TabLayout>(R.id.tabLayout)!!
