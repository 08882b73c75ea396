/*
 * Describes one badge. The constructor fields carry its identity, images and lock state, while the
 * body fields hold progress and ownership text and stay null or zero until assigned.
 */
package com.raldezo.dividedroad.aac.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills name from either the name key or the badgeName key, and isLock sits beside the
 * colourful and dull image URLs.
 */
class BadgeBean(
    var colourfulImgUrl: String?
    , var createBy: String?
    , var delFlag: Int
    , var dullImgUrl: String?
    , var id: String?, var isLock: Boolean
    , @field:SerializedName(alternate = ["badgeName"], value = "name") var name: String?, var taskName: String?
    , var type: Int, var updateBy: String?
) : Serializable {

    var fulfillString: String? = null

    /**
     * 满足条件
     */
    var taskIntegral: Int = 0
    var lockTime: String? = null
    var possessPercentage: String? = null
    /**
     * 拥有率
     */
    var percentage: String? = null
    /**
     * 徽章类型描述
     */
    var typeString: String? = null
    /**
     * 已获得徽章数
     */
    var possessNum: String? = null
}
