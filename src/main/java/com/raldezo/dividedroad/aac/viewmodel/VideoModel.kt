/*
 * Holds the identifiers, flags and title for one video lesson, and derives a seek position from
 * its history string. Its IModel methods return fixed values.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.annotation.SuppressLint

import com.raldezo.base.base.IModel

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SimpleTimeZone

class VideoModel(
        var courseId: String?,
        var chapterCatId: String?,
        var courseChapterId: String?,
        var txId: String?,
        var whetherFree: Boolean,
        /**
         * 是否练习
         */
        var whetherExercise: Boolean,
        /**
         * 章节序号
         */
        var chapterSort: String?,
        /**
         * 历史记录
         */
        var history: String?,
        /**
         * 标题
         */
        var title: String?

) : IModel {
    var free: Boolean = false
    var time: Long = 0

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    /**
     * Reads history as a whole number, so "125" gives 125.0F and null gives 0F. A string that is
     * not an integer, such as "1:05", makes toInt throw NumberFormatException.
     */
    fun getSeek(): Float {
        if (history == null) return 0F
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        format.timeZone = SimpleTimeZone(0, "Out Timezone")
        return history?.toInt()?.toFloat() ?: 0F
    }

}
