/*
 * Carries one match setup between two players: their profiles, a countdown value and the question
 * text, all serializable so it can be passed whole.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class CompetitionTourneyResponse : Serializable {
    /**
     * Both sides start null, so readers must check each before use.
     */
    var opponent: Opponent? = null
    var our: Our? = null
    var countDown: Int? = 0
    var topicList: String? = ""/* 竞赛题问题和答案 */

    /**
     * Our and Opponent have identical fields but are distinct types, so one cannot stand in for
     * the other.
     */
    class Our : Serializable {
        var userId: String? = ""
        var userName: String? = ""
        var userHeadUrl: String? = ""
        var location: String? = ""
    }

    class Opponent : Serializable {
        var userId: String? = ""
        var userName: String? = ""
        var userHeadUrl: String? = ""
        var location: String? = ""
    }
}
