/*
 * Serializable per-subject question count, with an optional color string.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

data class SubjectLibsCount(
        var libsCount: Int,// 题目数
        var subjectName: String,// 学科名称
        var color: String?// 颜色
) : Serializable {

}
