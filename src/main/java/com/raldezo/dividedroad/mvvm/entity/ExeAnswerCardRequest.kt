/*
 * Serializable request with seven nullable, mutable fields, all exposed to Gson.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * The id fields default to empty strings, difficultyGrade to 1, duration to 0 and answers to null.
 */
class ExeAnswerCardRequest(@field:Expose var courseId: String? = "",
                           @field:Expose var frameworkBelongId: String? = "",
                           @field:Expose var difficultyGrade: Int? = 1,
                           @field:Expose var tquestionTopicId: String? = "",
                           @field:Expose var gradeId: String? = "",
                           @field:Expose var duration: Long? = 0,
                           @field:Expose var answers: List<ExeAnswerEntity>? = null)
    : Serializable
