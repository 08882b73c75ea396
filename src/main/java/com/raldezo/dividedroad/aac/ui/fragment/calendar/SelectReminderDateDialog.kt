/*
 * Shows a date wheel dialog; tapping the confirm view dismisses it and hands the chosen date to
 * the caller as a slash-separated string.
 */
package com.raldezo.dividedroad.aac.ui.fragment.calendar

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.BaseSelectDialog

class SelectReminderDateDialog (activity:FragmentActivity, private val onDateSelected:(date:String) -> Unit):BaseSelectDialog(activity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_reminder_date
    }

    override fun getTitle(): String {
        return "选择日期"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dateWheel = findViewById<DateWheelLayout>(R.id.date_wheel)

        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            dismissIfShowing()
            // Month and day are zero-padded to two digits but the year is not, so year 2024, month
            // 3, day 7 yields "2024/03/07".
            val month = String.format("%02d",dateWheel.selectedMonth)
            val day = String.format("%02d",dateWheel.selectedDay)
            onDateSelected("${dateWheel.selectedYear}/${month}/${day}")
        }

    }

}
