/*
 * Groups a titled badge list with owned and total counts and an expand flag.
 */
package com.raldezo.dividedroad.aac.bean

import com.raldezo.dividedroad.mvvm.entity.ModelElementData

import java.io.Serializable

/**
 * Equality and copy cover only list and title, not the body fields.
 */
data class BadgeGroup(
    var list: List<BadgeBean>?,
    var title: String? = null
) : Serializable {
    var fzdAdMenu: ModelElementData? = null
    var isSpread: Boolean = false
    var statisticsString: String? = null

    /**
     * 获得徽章数
     */
    var possessNum: Int = 0

    /**
     * 总徽章数目
     */
    var sum: Int = 0
}
