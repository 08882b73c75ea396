/*
 * Serializable question record whose constructor carries the question, its chapter and grade links
 * and its options. The body fields start unset and hold selection and answer state after
 * construction.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TrainQuestion(
    var answerAnalysis: String?,
    var answerAnalysisUrl: String?,
    var answerIds: String,
    var chapterName: String,
    var courseChapterId: String,
    var createBy: String,
    var createTime: String,
    var gradeId: String,
    var id: String,
    var items: List<TrainQuestionOption>?,
    var levelId: Int = 0,
    var questionInfo: String,
    var questionTitle: String,
    var questionTitleType: Int,
    var questionType: Int,
    var subjectId: String,
    var updateBy: String,
    var updateTime: String,
    var versionId: String,
    var volumeId: String,
    var userTrainingId: String,
    var exerciseLibId: String
) : Serializable {
    /**
     * Starts false. It is declared outside the constructor, so callers cannot set it there.
     */
    var isSelect = false

    /**
     * These four start null and can only be set after the object is built.
     */
    var answers: String? = null
    var selectOption: String? = null
    var selectOptionId: String? = null
    var userAnswers: String? = null
}
