/*
 * Holds a user's badge summary, with badges grouped into BadgeGroup lists beside profile and score
 * fields.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

class AllBadgeBean : Serializable {
    var accomplish: String? = null
    var badgeList: List<BadgeGroup>? = null

    /**
     * 用户头像
     */
    var headimgUrl: String? = null

    /**
     * 获得成就
     */
    var possessSum: String? = null

    /**
     * 历史积分
     */
    var integral: Int = 0

    /**
     * 用户昵称
     */
    var nickname: String? = null

    //1 1主号 2副号
    var whetherMain: Int = 0

}
