/*
 * Formats a playback length in seconds as a clock string, clamping negative values to 0.
 */
package com.raldezo.dividedroad.utils

import java.util.Locale

/**
 * 播放时长的显示：不到一小时为 mm:ss，一小时以上为 H:mm:ss
 */
object FormatTime {
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        val hours = s / 3600
        val minutes = s % 3600 / 60
        val secs = s % 60
        // For example, 3725 seconds gives "1:02:05" and 125 seconds gives "02:05".
        return if (hours > 0) String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs)
        else String.format(Locale.CHINA, "%02d:%02d", minutes, secs)
    }

    @JvmStatic
    fun formatDuration(seconds: Int): String = formatDuration(seconds.toLong())
}
