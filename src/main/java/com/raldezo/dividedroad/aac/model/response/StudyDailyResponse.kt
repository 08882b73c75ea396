/*
 * Holds one day's study record: the date, a display label for the day, the courses browsed that
 * day and the study duration in seconds. The computed properties turn that duration into minutes
 * or clock-style text. They also turn the date into a "today" label when it matches the device's
 * current date. Through IList, a list adapter can expand browsingHistory into child rows that use
 * the item_timeline layout.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.utils.FenzhidaoConversionTimeFormat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

data class StudyDailyResponse(
        var date: String? = null,               //日期，yyyy-MM-dd
        var day: String? = null,
        var browsingHistory: List<CourseRecordResponse>? = null //浏览记录
) : IModel, IList {
    companion object {
        private const val serialVersionUID = -7302370623288783763L
    }

    //学习时长，单位秒
    var duration: Long? = null
        get() = field ?: 0L

    val dayStr: String
        get() {
            // Only a 10-character value can be a yyyy-MM-dd date, so anything else falls back to
            // the day label without parsing.
            if (date.isNullOrEmpty() || date?.length != 10) {
                return day ?: ""
            } else {
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val parse = format.parse(date!!)
                // 按本地日期比较是否为今天
                if (parse != null && format.format(parse) == format.format(Date())) {
                    return BaseApplication.getInstance().getString(R.string.str_today)
                }
                return day ?: ""
            }
        }

    /**
     * Whole minutes, truncated and capped at 500: 1830 s gives 30, and 40000 s gives 666, which
     * becomes 500.
     */
    val min: Int
        get() = duration?.div(60)?.toInt()?.coerceAtMost(500) ?: 0

    val timestamp: String
        get() {
            val longValue = duration ?: 0L

            // The pattern adds hours only from one hour up: 3725 s formats as "01:02:05", and 125
            // s as "02:05".
            val format = SimpleDateFormat(
                    if (longValue >= 3600) "HH:mm:ss" else "mm:ss",
                    Locale.getDefault()
            )

            // A zero-offset zone makes the Date built from the seconds print as elapsed time
            // rather than as a local clock time.
            val mTimeZone = SimpleTimeZone(0, "Out Timezone")
            format.timeZone = mTimeZone

            return format.format(Date(longValue * 1000))
        }
    val time: String
        get() {
            return FenzhidaoConversionTimeFormat.conversionTime(duration ?: 0)
        }
    val timeStr: String
        get() {
            // Inserts the clock-style timestamp text into the study_min3 string resource.
            return BaseApplication.getInstance().getString(R.string.study_min3, timestamp)
        }


    override fun getDataCount(): Int = browsingHistory?.size ?: 0

    /**
     * Expects i to be below getDataCount(); returns null when there is no history list.
     */
    override fun getData(i: Int): IModel? = browsingHistory?.get(i)

    override fun getDataStr(tag: String, position: Int): CharSequence =  ""

    override fun dataType(): Int = R.layout.item_timeline

    override fun getData(): CharSequence = ""
}
