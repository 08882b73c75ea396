/*
 * Joins two question lists into one indexed list, with the wrong questions first and the answered
 * ones after them. A null list counts as empty. getTag returns a section title only at the first
 * index of each non-empty part. Selection and deletion are always off.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 * 训练回应model
 */
class TrainRingWrongResponse : IList {
    var wrongList: List<TrainQuestionResponse>? = null
    var answerList: List<TrainQuestionResponse>? = null

    override fun getDataCount() = (wrongList?.size ?: 0) + (answerList?.size ?: 0)
    override fun getDataType(i: Int): Int = super.getDataType(i)
    override fun getDataStr(tag: String, i: Int): CharSequence = super.getDataStr(tag, i)
    override fun isSelect(i: Int) = false
    override fun select(i: Int) = false
    /**
     * With 3 wrong and 2 answered questions, i = 4 maps to answerList[1]. An index past the end
     * throws from answerList.get, and a null answerList gives null.
     */
    override fun getData(i: Int): IModel? {
        return when {
            i < (wrongList?.size ?: 0) -> wrongList?.get(i)
            else -> answerList?.get(i - (wrongList?.size ?: 0))
        }
    }

    override fun getTag(i: Int): CharSequence = when {
        i == 0 && (wrongList?.size ?: 0) > 0 -> BaseApplication.getInstance().getString(R.string.train_question_wrong)
        // Elvis binds tighter than ==, so i is compared with the wrong count. With no wrong
        // questions, index 0 gets the right-answers title. With 3 wrong and none answered, index 3
        // fails the bounds test and gets "".
        i < getDataCount() && i == wrongList?.size ?: 0 -> BaseApplication.getInstance()
            .getString(R.string.train_question_right)
        else -> ""
    }

    override fun isDelable() = false

    override fun index(item: IModel): Int? = super.index(item)

    companion object {
        private const val serialVersionUID = 5800217790915838777L
    }
}
