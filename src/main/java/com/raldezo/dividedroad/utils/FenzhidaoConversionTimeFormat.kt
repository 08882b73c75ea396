/*
 * Turns a count of seconds into whole minutes, hours and minutes, or a clock string. Negative
 * counts are treated as 0.
 */
package com.raldezo.dividedroad.utils

import java.util.Locale

/**
 * 学习时长（秒）的几种显示
 */
object FenzhidaoConversionTimeFormat {
    /**
     * 整分钟数，如 125 秒为 "2"
     */
    @JvmStatic
    fun formatTime(seconds: Long): String = (maxOf(seconds, 0) / 60).toString()

    /**
     * 时分，如 4500 秒为 "1小时15分钟"，不到一小时为 "15分钟"
     */
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        // Leftover seconds are dropped: 59 seconds gives "0分钟".
        val minutes = maxOf(seconds, 0) / 60
        return if (minutes >= 60) "${minutes / 60}小时${minutes % 60}分钟" else "${minutes}分钟"
    }

    /**
     * 时:分:秒，如 3725 秒为 "01:02:05"
     */
    @JvmStatic
    fun conversionTime(seconds: Long): String {
        // Hours are not capped: 90000 seconds gives "25:00:00".
        val s = maxOf(seconds, 0)
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }
}
