/*
 * Serializable data class for one answer option, linked to its question by questionId.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

data class TrainQuestionOption(
    var createBy: String,
    var id: String,
    var itemCode: String,
    var itemContent: String,
    var itemContentType: Int,
    var itemImg: String?,
    var questionId: String,
    var updateBy: String
) : Serializable {

    /**
     * Because it is declared in the body, the data-class equals, hashCode, copy and toString
     * ignore it, and a copy starts at false.
     */
    var isSelected: Boolean = false
}
