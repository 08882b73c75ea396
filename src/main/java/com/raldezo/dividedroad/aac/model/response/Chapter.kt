/*
 * Holds one chapter as an IModel list item that uses the item_new_course_video layout, with
 * equality based on id alone. isBuy and isPortion are not constructor fields, so they start false
 * and must be set before isEnableChalleng can return true.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R


data class Chapter(
    var chapterSort: Int,
    var chapterTitle: String,
    var coverUrl: String,
    var id: String,
    var libCount: Int,
    var status: Int,
    var vodCoverUrl: String,
    var vodTxId: String,
    var whetherExercise: Int,
    var whetherExercise2: Int,
    var whetherFree: Int,
    var whetherLearn: Int
): IModel {
    var isBuy = false // 是否购买
    var isPortion = false

    /**
     * Only id is compared, so two chapters with the same id but different titles or status are
     * equal, and a HashSet keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Chapter

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Checks run in order: not bought or isPortion true gives false, whetherLearn 1 gives true,
     * and otherwise only status 2 does; for example, bought, isPortion false, whetherLearn 0 and
     * status 1 gives false.
     */
    fun isEnableChalleng(): Boolean {
        if (!isBuy) return false
        if (isPortion) return false
        if (whetherLearn == 1) return true
        return status == 2
    }

    fun getTitleColor() {

    }

    override fun dataType(): Int {
        return R.layout.item_new_course_video
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
