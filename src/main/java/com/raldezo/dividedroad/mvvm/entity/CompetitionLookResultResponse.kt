/*
 * Serializable competition result data with overall and weekly stats, a level number, a crystal
 * value, and lists of results and matches.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class CompetitionLookResultResponse : Serializable{
    /**
     * Total and Week start as null, so readers must null-check them before reading their fields.
     */
    var total: Total? = null
    var week: Week? = null
    var id: String? = ""
    /**
     * Lever defaults to 1, while the other Int fields in this file default to 0.
     */
    var lever: Int? = 1
    var crystal: String? = ""
    /**
     * Both lists start empty rather than null and can be read directly.
     */
    var resultList: MutableList<ResultList> = mutableListOf()
    var matchList: MutableList<MatchList> = mutableListOf()

    class Total : Serializable {
        var matchTotal: Int? = 0
        var matchWinTotal: Int? = 0
        var topScore: Int? = 0
        var topRanking: String? = ""
        var city: String? = ""
    }

    /**
     * Has the same five fields as Total but is a separate class.
     */
    class Week : Serializable{
        var matchTotal: Int? = 0
        var matchWinTotal: Int? = 0
        var topScore: Int? = 0
        var topRanking: String? = ""
        var city: String? = ""
    }

    class ResultList : Serializable{
        var id: String? = ""
        var matchName: String? = ""
        var matchTotal: Int? = 0
    }

    class MatchList : Serializable{
        var id: String? = ""
        var name: String? = ""
        var sort: Int? = 0
    }
}
