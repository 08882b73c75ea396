/*
 * Extends TrainQuestionResponse with the user's answer, time used, analysis and correctness
 * fields.
 */
package com.raldezo.dividedroad.aac.model.response

/**
 * The userAnswers and answerAnalysisUrl getters turn a stored null into an empty string, so reads
 * of them never return null.
 */
open class AnswersResponse : TrainQuestionResponse() {


    /**
    答案Id
     */
    var answerIds: String? = null

    /**
    问题结果，选中的id，多个，分割
     */
    var userAnswers: String? = null
        get() = if (field == null) "" else field

    /**
    使用的时间
     */
    var useTime: String? = null

    /**
    答案解析
     */
    var answerAnalysis2: String? = null

    /**
     * True only when whetherRight is exactly "1"; null or "0" both give false.
     */
    val right: Boolean
        get() = whetherRight == "1"

    /**
    是否正确 1正确
     */
    var whetherRight: String? = null

    /**
    答案解析图片地址
     */
    var answerAnalysisUrl: String? = null
        get() = if (field == null) "" else field


    companion object {

        private const val serialVersionUID = -5170757472065442285L
    }
}
