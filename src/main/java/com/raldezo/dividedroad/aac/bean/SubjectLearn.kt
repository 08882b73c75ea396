/*
 * Serializable per-subject study duration, with an optional color string.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

data class SubjectLearn(
        var duration: Int,// 学习时长
        var subjectName: String,// 学科名称
        var color: String?// 颜色
) : Serializable
