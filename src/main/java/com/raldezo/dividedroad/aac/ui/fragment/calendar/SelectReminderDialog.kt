/*
 * Shows a one-column wheel of four reminder offsets. On confirm it dismisses itself and reports
 * the chosen row's index, not its text, so callers must map positions back to meanings.
 */
package com.raldezo.dividedroad.aac.ui.fragment.calendar

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.BaseSelectDialog

class SelectReminderDialog(activity:FragmentActivity,private val onOptionSelected:(index:Int) -> Unit):BaseSelectDialog(activity) {

    /**
     * Callers receive positions into this list, 0 for the first entry through 3 for the last;
     * reordering or adding entries changes what every index means.
     */
    private var options = arrayListOf<String>("开始时","提前10分钟","提前20分钟","提前30分钟")

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_reminder
    }

    override fun getTitle(): String {
        return "选择提醒时间"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val wheelOption = findViewById<OptionWheelLayout>(R.id.wheel_option)
        // Loaded in onCreate, so the wheel is filled before the dialog is shown and the user can
        // scroll it.
        wheelOption.setData(options)

        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            dismissIfShowing()

            onOptionSelected(wheelOption.wheelView.currentPosition)

        }

    }
}
