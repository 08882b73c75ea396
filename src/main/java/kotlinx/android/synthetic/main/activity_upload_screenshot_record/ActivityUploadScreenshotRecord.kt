// Stands in for the synthetic view properties that kotlin-android-extensions generated for layout
// activity_upload_screenshot_record on an activity; that plugin cannot run on Kotlin 1.8+. Each property looks the view up by id.
package kotlinx.android.synthetic.main.activity_upload_screenshot_record

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.raldezo.dividedroad.R

val Activity.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.viewPager)!!
