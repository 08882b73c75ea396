/*
 * Holds a player's competition record as a serializable bag of mutable fields: the same five
 * statistics kept once for all time and once for the week.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class CompetitionResultEntity :Serializable{
    var id: String? = ""
    var lever: Int? = 1
    var crystalNumber: Int? = 0/* 晶体数 */
    /**
     * Starts as an empty list rather than null, so callers can iterate it without a null check.
     */
    var competitionList: List<Competition> = ArrayList()

    var allEntry: Int? = 0
    var allWin: Int? = 0
    var allTopScore: Int? = 0
    var allTopRanking: String? = ""
    var allCity: String? = ""

    var weekEntry: Int? = 0
    var weekWin: Int? = 0
    var weekTopScore: Int? = 0
    var weekTopRanking: String? = ""
    var weekCity: String? = ""

    class Competition {

    }

}
