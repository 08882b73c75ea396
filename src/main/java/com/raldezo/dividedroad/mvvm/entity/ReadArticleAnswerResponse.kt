/*
 * Mutable Serializable question record with an id, topic, option list and correct-option string;
 * each option carries false-by-default selection and result flags.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ReadArticleAnswerResponse : Serializable {
    var id: String? = ""
    var topic: String? = ""
    var optionList: List<ReadArticleAnswerOption> = ArrayList()
    var correctOption: String? = ""

    class ReadArticleAnswerOption : Serializable {
        var id: String? = ""
        var content: String? = ""
        var isSelected = false
        var showResult = false
        var result = false
    }
}
