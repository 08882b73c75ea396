package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

/**
 * description 答案解析
 */
@Suppress("SpellCheckingInspection")
class AnswerDetailResponseItem(
        /**
         *  答案解析视频
         */
        var analysisVideo: String, var answerAnalysis: String,
        var answerIds: String, //正确答案id
        id: String, var isRight: Boolean, //是否回答正确
        items: List<UserStarAnswerResponseInnerItem>, questionImage: String, questionTitle: String, questionType: Int,
        var rightAnswer: String,
        var userAnswer: String, //我的答案
        var knowVodTime: String,
        var knowTxId: String,
        var knowledgeName: String,
        var analysisVoTime: String
) : UserStarAnswerResponseItem(id, items, questionImage, questionTitle, questionType), Serializable {

}
