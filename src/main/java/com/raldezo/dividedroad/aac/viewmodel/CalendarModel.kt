/*
 * Holds the bindable state of a calendar event form: title, start and end instants in epoch
 * milliseconds, a reminder in minutes, a year and month header and a daily recurrence rule. Each
 * setter calls notifyChange, which marks every property as changed, so bound views re-read all
 * fields, including derived ones that have no setter. The string properties format the timestamps
 * with "yyyy/MM/dd" or "HH:mm" in the default locale, and their setters parse the same patterns
 * and write the result back into the timestamps.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarModel : BaseObservable(),IModel{
    var eventId:String? = null
    var edit = true
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyChange()
        }
    var add = true
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyChange()
        }
    var title = ""
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * Derived on each read: true as soon as the title has any character.
     */
    val canSubmit: Boolean
        get() = title != ""
    var timeStamp = 0L
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyChange()
        }
    var startTimeStamp = 0L
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyChange()
        }
    var endTimeStamp = 0L
        /**
         * The stored end is never returned before the start; with start 5000 and stored end 3000
         * the getter gives 5000.
         */
        @Bindable
        get() = if(field > startTimeStamp){
            field
        }else{
            startTimeStamp
        }
        set(value) {
            field = value
            notifyChange()
        }
    var startTime: String
        get() = SimpleDateFormat(
            "yyyy/MM/dd",
            Locale.getDefault()
        ).format(Date(startTimeStamp))
        set(value) {
            // Keeps the start's time of day and replaces the date part with the parsed value;
            // input that does not match the pattern makes parse throw.
            val nowCalendar = Calendar.getInstance()
            nowCalendar.time = Date(startTimeStamp)
            val temp = Calendar.getInstance()
            temp.time = SimpleDateFormat(
                "yyyy/MM/dd",
                Locale.getDefault()
            ).parse(
                value
            )
            nowCalendar[Calendar.YEAR] = temp[Calendar.YEAR]
            nowCalendar[Calendar.MONTH] = temp[Calendar.MONTH]
            nowCalendar[Calendar.DAY_OF_YEAR] = temp[Calendar.DAY_OF_YEAR]
            startTimeStamp = nowCalendar.time.time
            notifyChange()
        }
    var endTime: String
        get() = SimpleDateFormat(
            "yyyy/MM/dd",
            Locale.getDefault()
        ).format(Date(endTimeStamp))
        set(value) {
            val nowCalendar = Calendar.getInstance()
            nowCalendar.time = Date(endTimeStamp)
            val temp = Calendar.getInstance()
            temp.time = SimpleDateFormat(
                "yyyy/MM/dd",
                Locale.getDefault()
            ).parse(
                value
            )
            val temp2 = Calendar.getInstance()
            nowCalendar.time = Date(startTimeStamp)
            nowCalendar[Calendar.YEAR] = temp[Calendar.YEAR]
            nowCalendar[Calendar.MONTH] = temp[Calendar.MONTH]
            nowCalendar[Calendar.DAY_OF_YEAR] = temp[Calendar.DAY_OF_YEAR]
            nowCalendar[Calendar.HOUR_OF_DAY] = temp2[Calendar.HOUR_OF_DAY]
            nowCalendar[Calendar.MINUTE] = temp2[Calendar.MINUTE]
            endTimeStamp = nowCalendar.time.time
            notifyChange()
        }
    /**
     * Reads and writes the time of day of the start instant.
     */
    var hour: String
        get() = SimpleDateFormat(
            "HH:mm",
            Locale.getDefault()
        ).format(Date(startTimeStamp))
        set(value) {
            // Only the hour and minute are replaced; "09:30" sets hour 9 and minute 30 while the
            // date, seconds and milliseconds stay as they were.
            val nowCalendar = Calendar.getInstance()
            nowCalendar.time = Date(startTimeStamp)
            val temp = Calendar.getInstance()
            temp.time = SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
            ).parse(
                value
            )
            nowCalendar[Calendar.HOUR_OF_DAY] = temp[Calendar.HOUR_OF_DAY]
            nowCalendar[Calendar.MINUTE] = temp[Calendar.MINUTE]
            startTimeStamp = nowCalendar.time.time
            notifyChange()
        }
    var minute = 0
        set(value) {
            field = value
            notifyChange()
        }
    var year = 0
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyChange()
        }
    var month = 0
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyChange()
        }
    val date: String
        get() = "$startTime-$endTime"
    val minuteText: String
        get() = if (minute > 0) {
            BaseApplication.getInstance().getString(R.string.minutes, minute)
        } else {
            BaseApplication.getInstance().getString(R.string.minutes_0)
        }
    /**
     * The month is used as a 0-based index into month_string_array, so it must lie between 0 and
     * the array size minus 1.
     */
    val yearMonth: String
        get() = BaseApplication.getInstance().getString(
            R.string.year_month,
            year, BaseApplication.getInstance().resources.getStringArray(R.array.month_string_array)[month]
        )
    /**
     * Builds a daily recurrence rule in the iCalendar RRULE format that repeats every day until
     * the clamped end, written in local time with no zone suffix.
     */
    val rRule: String
        get() = "FREQ=DAILY;INTERVAL=1;UNTIL=" + SimpleDateFormat(
            "yyyyMMdd'T'HHmmss",
            Locale.getDefault()
        ).format(Date(endTimeStamp))

    override fun onDestroy() {}

    /**
     * The IModel contract is answered with empty text and type 0.
     */
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    companion object {
        const val scope = "calendar"
        private const val serialVersionUID = 3594789408054242140L
    }
}
