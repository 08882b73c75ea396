/*
 * Serializable wrapper for a question list that defaults to an empty, non-null list.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ExeQuestionListEntity(
        var questionList:List<ExeQuestionEntity> = ArrayList<ExeQuestionEntity>()):Serializable
