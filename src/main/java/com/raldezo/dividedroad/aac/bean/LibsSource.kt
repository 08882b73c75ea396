/*
 * Holds a question source's title together with its correct and error counts.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

/**
 * Data class, so equality and copy cover the counts and the title together.
 */
data class LibsSource(
        /**
         * 正确题库数
         */
        var correctCount: Int,
        /**
         * 错误题库书
         */
        var errorCount: Int,
        /**
         * 题源标题名字
         */
        var libsSourceName: String) : Serializable
