/*
 * Schedules one exact wake-up alarm that delivers a bundle to RemindReceiver a set number of
 * minutes before an "HH:mm" time. The time is applied to today's date only, so a target that has
 * already passed is dropped rather than moved to tomorrow. The requestCode keys the PendingIntent,
 * so a second call with the same code replaces the earlier alarm and its extras.
 */
package com.raldezo.dividedroad.mvvm.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.receiver.RemindReceiver
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AlarmUtils {

    /**
     * 提前提醒 remindTime 以时间 为基准值
     */
    fun scheduleReminder(
        context: Context,
        remindTime: String,
        minutesBefore: Int,
        requestCode: Int,
        bundle: Bundle
    ) {
        // The calendar starts at the current moment, so only hour and minute are overwritten, and
        // the current seconds and milliseconds remain until the truncation below.
        val calendar: Calendar = Calendar.getInstance()
        val instance = SimpleDateFormat("HH:mm", Locale.CHINA)

        try {

            val date: Date = instance.parse(remindTime)

            val hours: Int = date.hours
            val minute: Int = date.minutes
            calendar.set(Calendar.HOUR_OF_DAY, hours)
            calendar.set(Calendar.MINUTE, minute)

            val l = calendar.timeInMillis
            var remindTimeLong = l - minutesBefore * 60 * 1000

            // Example: at 14:05:37.250, with remindTime "15:00" and minutesBefore 5, the target is
            // 14:55:37.250, which this truncates to 14:55:00.000.
            remindTimeLong -= remindTimeLong % (60 * 1000)

            if (remindTimeLong < Date().time) {
                return
            }

            val time = Date(remindTimeLong)
            calendar.setTime(time)

            val alarmIntent = Intent(context, RemindReceiver::class.java)
            alarmIntent.putExtra("REMIND_BUNDLE", bundle)
            // Android 12 and later require a mutability flag on a PendingIntent, and
            // FLAG_UPDATE_CURRENT swaps in the new extras when a PendingIntent with the same
            // requestCode already exists.
            val alarmType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            PushAutoTrackHelper.hookIntentGetBroadcast(
                context,
                requestCode,
                alarmIntent,
                alarmType
            )
            val pendingIntent =
                PendingIntent.getBroadcast(context, requestCode, alarmIntent, alarmType)
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                pendingIntent,
                context,
                requestCode,
                alarmIntent,
                alarmType
            )


            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager


            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )

        } catch (e: Exception) {
            // A time string that fails to parse, or a failing system call, ends here: no alarm is
            // set and the exception message is shown as a toast.
            e.printStackTrace()

            ToastUtils.showShortToast(e.message)
        }

    }
}
