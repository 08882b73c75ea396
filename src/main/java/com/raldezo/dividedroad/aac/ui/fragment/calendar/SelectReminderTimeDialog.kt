/*
 * Shows an hour-and-minute wheel dialog; tapping the confirm view dismisses it and passes the
 * chosen time to the caller as an HH:mm string.
 */
package com.raldezo.dividedroad.aac.ui.fragment.calendar

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.BaseSelectDialog

class SelectReminderTimeDialog (activity:FragmentActivity, private val onTimeSelected:(time:String) -> Unit):BaseSelectDialog(activity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_reminder_time
    }

    override fun getTitle(): String {
        return "选择学习时间"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val timeWheel = findViewById<TimeWheelLayout>(R.id.time_wheel)

        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            dismissIfShowing()
            // Both parts are zero-padded to two digits, so hour 9 and minute 5 become "09:05".
            onTimeSelected("${String.format("%02d",timeWheel.selectedHour)}:${String.format("%02d",timeWheel.selectedMinute)}")
        }

    }
}
