/*
 * Chapter title with correct and library counts; the percentage string is stored as given and
 * never computed from them.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

data class Percentage(
        /**
         * 对错数量
         */
        var correctCount: Int,
        var libsCount: Int,
        /**
         * 百分比
         */
        var percentage: String,
        /**
         * 章节标题
         */
        var sourceTitle: String) : Serializable
