/*
 * Extends TrainQuestionResponse2 with a user's answer record: answer text, correctness flag, time
 * used, answer ids and analysis. userAnswers and answerAnalysisUrl read back "" instead of null,
 * and right is true only when whetherRight equals "1", so null or any other value counts as wrong.
 */
package com.raldezo.dividedroad.aac.model.response

/**
 * ClassName:AnswersResponse2
 */
open class AnswersResponse2 : TrainQuestionResponse2() {
    /**
     * 用户填写的答案，选择题ABCD
     * 填空，多个答案之间；分隔，不能重复，顺序按照录入的顺序
     */
    var userAnswers: String? = null
        get() = field ?: ""

    /**
     * 是否做对，0做错，1做对
     */
    var whetherRight: String? = null

    /**
     * 答题用时
     */
    var useTime: String? = null

    /**
     * 答案id
     * 填空多个id之间；分隔，用户填写的答案不能重复
     */
    var answerIds: String? = null

    /**
     * 答案解析
     */
    var answerAnalysis2: String? = null

    /**
     * 若有图片则显示
     */
    var answerAnalysisUrl: String? = null
        get() = field ?: ""

    /**
     * 是否做对，纠正回答结果
     */
    val right: Boolean
        get() = "1" == whetherRight

    companion object {
        private const val serialVersionUID = -5170757472065442285L
    }
}
