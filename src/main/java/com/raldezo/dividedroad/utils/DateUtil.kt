/*
 * Formats dates with a pattern in the China locale and compares two date strings parsed with the
 * same pattern.
 */
package com.raldezo.dividedroad.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * A new SimpleDateFormat on each call means no formatter is shared between threads.
     */
    @JvmStatic
    fun parseDateToStr(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String = parseDateToStr(Date(millis), pattern)

    /**
     * 按 pattern 比较两个日期：first 晚于 second 为 1，同一时间为 2，早于为 3；有一个读不出来为 0
     */
    @JvmStatic
    fun compareDate(first: String?, second: String?, pattern: String): Int {
        return try {
            val format = SimpleDateFormat(pattern, Locale.CHINA)
            // A null string leaves the function at once with 0. An unparseable one throws, and the
            // catch also gives 0.
            val a = format.parse(first ?: return 0)!!.time
            val b = format.parse(second ?: return 0)!!.time
            when {
                a > b -> 1
                a == b -> 2
                else -> 3
            }
        } catch (e: Exception) {
            0
        }
    }
}
