/*
 * Request body for submitting an article test: guide page, level, time used and the answers given.
 * Fields carry @Expose so Gson set to skip unexposed fields still writes them.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

class ArticleTestSubmitRequest :Serializable{
    @Expose
    var guidePageId: String? = ""

    @Expose
    var trainingLevelId: String? = ""

    @Expose
    var useTime: String? = ""

    @Expose
    var questions: MutableList<Questions> = ArrayList()

    /**
     * One answer pairing a question id with its chosen sub-option id.
     */
    class Questions : Serializable {
        @Expose
        var questionId: String? = ""

        @Expose
        var subOptionId: String? = ""
    }
}
