/*
 * Serializable result of an article test: level name, question counts, score, reading speed and
 * efficiency, and the ids of correct and wrong questions. Every figure is held as a string, so
 * callers must parse it before arithmetic.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ArticleTestSubmitResponse : Serializable {
    /**
     * trainingLevelName : 微数训练1级
     * questionTotal : 20
     * correctTotal : 17
     * errorTotal : 3
     * score : 85%
     * readSpeed : 210
     * readEfficiency : 178.5
     * correctQuestionIds : ["原题id"]
     * errorQuestionIds : ["原题id", "原题id"]
     */
    var trainingLevelName: String? = ""
    var questionTotal : String? = ""
    var correctTotal: String? = ""
    var errorTotal: String? = ""
    var score: String? = ""
    var readSpeed: String? = ""
    var readEfficiency: String? = ""
    /**
     * Read-only List here, while errorQuestionIds below is a MutableList that can be changed in
     * place.
     */
    var correctQuestionIds: List<String> =ArrayList()
    var errorQuestionIds: MutableList<String> = ArrayList()
}
