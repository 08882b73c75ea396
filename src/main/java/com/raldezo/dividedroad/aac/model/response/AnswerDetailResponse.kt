/*
 * Gives a name to a list of AnswerDetailResponseItem entries for the answer detail page; as an
 * ArrayList subclass, the whole response is held as one list.
 */
package com.raldezo.dividedroad.aac.model.response

import java.util.ArrayList

/**
 * description 答题情况页面接口
 */
class AnswerDetailResponse : ArrayList<AnswerDetailResponseItem>() {
    /**
     * These overrides only forward to ArrayList, so size, search and removal behave exactly as on
     * a plain list.
     */
    override val size: Int
        get() = super.size

    override fun contains(element: AnswerDetailResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: AnswerDetailResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AnswerDetailResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AnswerDetailResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AnswerDetailResponseItem {
        return super.removeAt(index)
    }

}
