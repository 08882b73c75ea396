/*
 * Serializable competition home data with the user's city, match score and formatted diamond and
 * crystal values, plus a list of per-level competition entries.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class CompetitionHomeResponse : Serializable {
    var city: String? = "" //当前城市
    var cityId: String? = "" //城市id
    var matchTotalScore: Int? = 0 //比赛分数
    var integralSchedule: Int? = 0
    var diamondFormat: String? = "" //钻石格式化
    var memoryCrystalFormat: String? = ""
    /**
     * Starts as an empty mutable list, so it can be iterated without a null check before any
     * entries are added.
     */
    var competitionList: MutableList<CompetitionList> = mutableListOf()

    /**
     * One level entry with its id, level, state and name, locked and unlocked icon URLs for two
     * icon sets, and daily-count, rank and diamond numbers.
     */
    class CompetitionList : Serializable {
        var id: String? = "" //比赛id
        var level: Int? = 0 //当前段位
        var state: Int? = 0 //段位状态
        var dwUnlockIconUrl: String? = ""
        var dwLockIconUrl: String? = ""
        var fzdUnlockIconUrl: String? = ""
        var fzdLockIconUrl: String? = ""
        var levelUrl: String? = ""
        var name: String? = "" //段位名称
        var winIncrRank: Int? = 0 //胜利增加排名人数
        var competitionCount: Int? = 0 //每日比赛次数
        var howMuch: Int? = 0
        var howManyEveryday: Int? = 0
        var unlockRank: Int? = 0
        var needDiamond: Int? = 0
    }
}
