/*
 * Turns the reminder list into a countdown label. countDown asks getCount for the milliseconds
 * until the next reminder start, and getCountStr formats that number as clock text. Formatting
 * uses a zero-offset time zone so the millisecond count reads as a duration rather than a local
 * time.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.RemindBean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

class StudyCountModel(var remind:List<RemindBean>?): BaseObservable(), IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }
    private fun getCountStr():String{
        val countLong = getCount() ?: 0L
        // Hours are shown only above one hour: 2,700,000 ms gives 45:00, while 5,400,000 ms gives
        // 01:30:00.
        val simpleDateFormat = SimpleDateFormat(if (countLong > 60 * 60 * 1000) "HH:mm:ss" else "mm:ss", Locale.getDefault())
        val timeZone = SimpleTimeZone(0, "Out Timezone")
        simpleDateFormat.timeZone = timeZone
        return simpleDateFormat.format(Date(countLong))

    }
    // Time of day left until the start of the first reminder that has not ended yet
    fun getCount():Long?{
        remind?.forEach {
                if (it.endTime.time > System.currentTimeMillis()) {

                            val remindStartTime = Calendar.getInstance()
                            val currentTime =Calendar.getInstance()
                            remindStartTime.time =it.startTime
                            // Both calendars get the same year, month and day, so the comparison
                            // below sees only the time of day. A reminder whose start time of day
                            // has already passed is skipped, and the loop goes on to the next one.
                            remindStartTime.set(Calendar.YEAR,0)
                            remindStartTime.set(Calendar.MONTH,0)
                            remindStartTime.set(Calendar.DATE,0)
                            currentTime.set(Calendar.YEAR,0)
                            currentTime.set(Calendar.MONTH,0)
                            currentTime.set(Calendar.DATE,0)
                            if (remindStartTime.time.time > currentTime.time.time) {
                                return remindStartTime.time.time - currentTime.time.time
                            }
                }

        }
        return null

    }
    val countDown:String get(){
        // Null, meaning no reminder start lies ahead, selects the nil string.
        return if (getCount()!=null&&getCount()!!>=0){
            BaseApplication.getInstance().getString(R.string.study_start_time,getCountStr())
        }else{
            BaseApplication.getInstance().getString(R.string.study_start_time_nil)
        }
    }
}
