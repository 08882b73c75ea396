/*
 * Read-only snapshot of an update: new, old and upcoming images, level, experience, progress bar,
 * integral text and award lists.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

/**
 * Every property is a val initialised in the class body to null or zero.
 */
class ParadiseUpdateInfo : Serializable {
    val newImg: String? = null
    val newImgName: String? = null
    val oldImg: String? = null
    val lead: String? = null
    val integral: String? = null
    val exp = 0
    val imgs: List<DressInfo>? = null
    val level = 0
    val upcomingImg: String? = null
    val awardImg: String? = null
    val awardName: String? = null
    val awards: List<AwardInfo>? = null
    val upcomingImgName: String? = null
    val progressBar = 0
}
