/*
 * Holds class-share counts and a link as nullable strings, and is Serializable so it can be stored
 * as a Serializable extra.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.entity

import java.io.Serializable

data class ClassShareEntity(
    val daySum: String?,//应到天数
    val dayVideoSum: String?,//跟播天数
    val dayDurSum: String?,//跟播时长
    val countSum: String?,//跟播次数
    val url: String?//链接
) : Serializable
