/*
 * Serializable holder of a user's id, head and badge image URLs, plus a nested list of badge
 * entries.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SpeedreadMyUserInfoResponse : Serializable {
    var userId: String? = "" //id
    var userHeadUrl: String? = "" //头像
    var userHeadBadgeUrl: String? = "" //徽章
    /**
     * Defaults to an empty mutable list, so it is never null even when no badges are set.
     */
    var badgeList: MutableList<BadgeList> = mutableListOf()

    class BadgeList : Serializable {
        var id: String? = "" // id
        var badgeUrl: String? = "" //徽章地址
        var badgeName: String? = "" //徽章名称
        var badgeTask: String? = "" //完成说明
        var state: Int? = 0 //状态
    }
}
