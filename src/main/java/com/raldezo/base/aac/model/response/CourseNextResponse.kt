/*
 * Describes the next chapter with nullable integer flags reduced to booleans; a null flag never
 * equals 1, so it counts as false.
 */
package com.raldezo.base.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class CourseNextResponse : IModel, BaseObservable() {
    var chapterTitle: String? = null // 下个章节名称
    var chapterCatId: String? = null // 章节标签ID
    var chapterSort: String? = null // 章节排序
    var courseId: String? = null // 课程ID
    var txId: String? = null // 章节ID
    var courseChapterId: String? = null
    var status: Int? = null // 是否解锁
    var whetherFree: Int? = null //是否免费 1免费
    val isFree: Boolean
        get() = whetherFree == 1
    var whetherBuy: Int? = null // whetherBuy 1表示已购买
    /**
     * A free chapter counts as bought, so isBuy is true when whetherBuy is 1 or whetherFree is 1.
     */
    val isBuy: Boolean
        get() = whetherBuy == 1 || isFree
    var whetherExercise: Int? = null // 是否有练习 1是 0否
    val hasChallenge: Boolean
        get() = !isFree && whetherExercise == 1 && status == 0

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID = 2107601708226780396L
    }
}
