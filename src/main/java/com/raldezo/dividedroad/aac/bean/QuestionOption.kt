/*
 * One answer option of a question: its code, content, optional image, correctness flag, audit
 * fields and the student's choice state.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

/**
 * Only image and isSelected have defaults, so every other parameter must be supplied, including
 * the Any-typed createDate, delFlag, sort and updateDate.
 */
data class QuestionOption(
        /**
         * 选项编码
         */
        var code: String,
        /**
         * 题目选项
         */
        var content: String,
        /**
         * 是否是正确答案
         */
        var correctFlag: Int,
        var createBy: String,
        var createDate: Any,
        var delFlag: Any,
        /**
         * 选项id
         */
        var id: String,
        /**
         * 题目选项图片
         */
        var image: String? = null,
        /**
         * 题目id
         */
        var questionId: String,
        var sort: Any,
        /*** 学生答案选择状态 0 未选择 1已选择  */
        var studentChooseStatus: Int,
        var updateBy: String,
        var updateDate: Any,
        var isSelected: Boolean = false,
        /**
         * 选择的选项id
         */
        var selectOptionId: String) : Serializable
