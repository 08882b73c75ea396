/*
 * Pins the text that FormatTime, FenzhidaoConversionTimeFormat, DateUtil and BigDecimalUtils give
 * for set seconds, dates and ratios, as pairs of input and expected output with no shared state.
 */
package com.raldezo.dividedroad.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The time texts the study, playback and calendar screens show. */
class TimeFormatTest {

    @Test
    fun playTimeShowsHoursOnlyFromOneHour() {
        // 65 s is 1 min 5 s, with no hour field. 3605 s is 1 h 0 min 5 s, so the hour appears and
        // is not padded. A negative count reads as zero.
        assertEquals("01:05", FormatTime.formatDuration(65))
        assertEquals("1:00:05", FormatTime.formatDuration(3605L))
        assertEquals("00:00", FormatTime.formatDuration(-3))
    }

    @Test
    fun studyDurationIsCountedInWholeMinutes() {
        // The minutes are whole: 125 s gives 2 and the 5 s are dropped. 959 s is 15 min, and 4500
        // s is 1 h 15 min.
        assertEquals("2", FenzhidaoConversionTimeFormat.formatTime(125))
        assertEquals("15分钟", FenzhidaoConversionTimeFormat.formatDuration(959))
        assertEquals("1小时15分钟", FenzhidaoConversionTimeFormat.formatDuration(4500))
        assertEquals("01:02:05", FenzhidaoConversionTimeFormat.conversionTime(3725))
    }

    @Test
    fun datesCompareAsLaterSameEarlierOrUnreadable() {
        // The expected codes are 1 when the first date is later, 2 when the dates are the same, 3
        // when it is earlier, and 0 when it cannot be parsed.
        assertEquals(1, DateUtil.compareDate("2024/03/02", "2024/03/01", "yyyy/MM/dd"))
        assertEquals(2, DateUtil.compareDate("24-03-01", "24-03-01", "yy-MM-dd"))
        assertEquals(3, DateUtil.compareDate("2024/02/28", "2024/03/01", "yyyy/MM/dd"))
        assertEquals(0, DateUtil.compareDate("", "2024/03/01", "yyyy/MM/dd"))
    }

    @Test
    fun progressRatioIsZeroWithoutALength() {
        // 137/300 is 0.4566…, and times 100 that is 45.66, which toInt truncates to 45. Dividing
        // by zero gives 0f rather than throwing.
        assertEquals(45, (BigDecimalUtils.divide(137L, 300L) * 100).toInt())
        assertEquals(0f, BigDecimalUtils.divide(90, 0))
    }
}
