package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * Every field defaults to false, empty text or 0 rather than null, though most are nullable, so an
 * absent key and an explicit null read differently. Being Serializable, it can be passed whole
 * between screens.
 */
class TrainingLevelListResponse : Serializable {
    /**
     * 是否选中
     */
    var selectState: Boolean = false

    /**
     * 训练索引id
     */
    var indexTrainingId: String? = ""

    /**
     * 训练关卡id
     */
    var trainingLevelId: String? = ""

    /**
     * 名称
     */
    var name: String? = ""

    /**
     * 训练类型名称
     */
    var trainingTypeName: String? = ""

    /***TrainingType
     * 训练类型 1=生图注意力 2=速记训练 3=恒定阅读 4=参照连续默写
     */
    var trainingType: String? = ""

    /**
     * 效果
     */
    var effectTip: String? = ""

    /**
     * 方法
     */
    var methodTip: String? = ""

    /**
     * 操作
     */
    var operateTip: String? = ""

    /**
     * 开始标题
     */
    var titleTip: String? = ""

    /**
     * 通关提示
     */
    var passTip: String? = ""

    /**
     * 货币类型(1记忆水晶 2钻石)
     */
    var currencyType: Int? = 0

    /**
     * 多少钱
     */
    var howMuch: Int? = 0

    /**
     * 是否完成(0是未完成 1是完成/参与过)
     */
    var whetherComplete: Int? = 0

    /***
     * 是否解锁 0否 1是
     */
    var whetherLock: Int? = 0

    /***
     * 付费解锁 0无 1有
     */
    var payUnlock: Int? = 0

    /***
     * 是否付费解锁1.是  0.否
     */
    var whetherPayUnlock: Int? = 0


    /**
     * 挑战目标 用英文逗号分隔
     */
    var challengeTargetText: String? = ""


    /**
     * 当前用户记忆水晶
     */
    var userMemoryCrystal: Int? = 0


    /**
     * 当前用户钻石
     */
    var userDiamond: Int? = 0

}
