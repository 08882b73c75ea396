package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * Serializable so it can be passed whole between screens; every field has a default, so a missing
 * key leaves "" or a sentinel rather than null.
 */
class SpeedreadMyInfoResponse : Serializable {
    var headUrl: String? = "" //头像
    var maxBadgeId: String? = "" // 徽章
    var userId: String? = "" //用户 id
    var trainingLevelName: String? = "" //训练等级名称
    var trainingTypeName: String? = "" //训练类型名称
    var trainingType: String? = "" //训练类型
    var indexTrainingId: String? = "" //id
    var trainingLevelModelId: String? = "" //训练的模子id
    var trainingLevelId: String? = "" //训练等级id
    var nickname: String? = "" //昵称
    var account: String? = "" //账号
    var areaCode: String? = "" //地址编号
    var areaName: String? = "" //地址名称
    var diamondFormat: String? = "" //钻石
    var memoryCrystalFormat: String? = "" //记忆水晶
    /**
     * -1 is the unset default here, distinct from any value a response supplies.
     */
    var isSkip: Int? = -1 //是否跳过
    var isShowReceiveMemoryCrystal: Int? = 0 //是否显示
    var status: Int? = -1 //状态
    var isSign: Int? = -1 //是否签到
}
