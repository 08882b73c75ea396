/*
 * Holds one question with its answer options and tracks which options the user has picked.
 * selectItem toggles an option: picking an already selected item removes it; otherwise the item is
 * added to the selection. Matching goes through the inner item's field-by-field equals.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.base.utils.EmptyUtil

open class UserStarAnswerResponseItem(
    var id: String,
    var items: List<UserStarAnswerResponseInnerItem>,
    var questionImage: String,
    var questionTitle: String,
    var questionType: Int
) : IModel {
    var select: ArrayList<UserStarAnswerResponseInnerItem>? = null
    fun selectItem(item: UserStarAnswerResponseInnerItem) {
        if (EmptyUtil.isListEmpty(select)) {
            // The list is created lazily on the first pick, so select stays null until then.
            select = arrayListOf()
            select?.add(item)
        } else {
            if (select!!.contains(item)) {
                select!!.remove(item)
            } else {
                // Type 1 keeps at most one choice: clearing before the add replaces the old pick
                // with the new one.
                if (questionType == 1) {
                    select?.clear()
                }
                select!!.add(item)
            }
        }

    }

    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }
}
