/*
 * Models one question's answer analysis: its text, image url, correct answer ids, type codes and a
 * list of ItemsBean answer options. Both it and ItemsBean implement IModel with fixed stubs.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

/**
 * 简述:答案解析-AnswerAnalysis
 * */
class AnswerAnalysis : IModel {
    /**
     * Returns 0 for every instance, and getData and onDestroy below likewise return or do the same
     * thing each time.
     */
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    /**
    问题id
     */
    var id: String? = null

    /**
    答案解析
     */
    var answerAnalysis: String? = null

    /**
    正确答案
     */
    var answerIds: String? = null

    /**
    答案解析图片地址
     */
    var answerAnalysisUrl: String? = null

    /**
    问题类型
     */
    var questionType: Int = 0

    /**
    问题标题类型
     */
    var questionTitleType: Int = 0

    /**
    问题标题
     */
    var questionTitle: String? = null

    /**
    items
     */
    var items: List<ItemsBean>? = null

    /**
     * Nested answer option with a code letter, id, content and an Int content type defaulting to
     * 0, using the same IModel stubs as its outer class.
     */
    class ItemsBean : IModel {
        override fun dataType(): Int {
            return 0
        }

        override fun getData(): CharSequence {
            return ""
        }

        override fun onDestroy() {

        }


        /**
        答案字母
         */
        var itemCode: String? = null

        /**
        答案ID
         */
        var id: String? = null

        /**
        答案内容
         */
        var itemContent: String? = null

        /**
        答案内容类型
         */
        var itemContentType: Int = 0
    }
}
