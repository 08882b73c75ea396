/*
 * Serializable competition entry that holds its level, state, bonus points and its costs in
 * crystals, score and diamonds. It also has flags for showing the start button and the
 * participation card, with the card count and its limit.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class CompetitionEntity : Serializable {
    var id: String? = ""
    var level: Int? = 0
    var state: Int? = 0
    var levelUrl: String? = ""
    var bonusPoints: Int? = 0 //获得比赛积分
    var isShowButton: Boolean? = false//是否展示开始比赛按钮
    var consumeCrystal: Int? = 0 //消耗水晶
    var needScore: Int? = 0 //需要冲刺积分
    var needDiamond: Int? = 0 //需要钻石
    var isShowParticipation: Boolean? = false//是否显示参赛卡
    var participationNumber: Int? = 0//参赛卡
    var participationMaxNumber: Int? = 0//参赛卡上限
}
