package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.base.utils.EmptyUtil

data class UserStarAnswerResponseInnerItem(
    var id: String,
    var itemCode: String,
    var itemContent: String,
    var questionId: String,
    var img:String
) : IModel {
    fun isImg():Boolean{
        // Content beginning with "http" is treated as an image URL rather than text;
        // EmptyUtil.nullToEmpty guards the call.
        return EmptyUtil.nullToEmpty(itemContent).startsWith("http")
    }

    override fun equals(other: Any?): Boolean {
        // The cast throws ClassCastException for null or any other type instead of returning
        // false.
        other as UserStarAnswerResponseInnerItem
        return id == other.id && itemCode == other.itemCode && itemContent == other.itemContent &&
                questionId == other.questionId && img == other.img
    }

    // Plain sum of the field hashes
    override fun hashCode(): Int {
        return id.hashCode() + itemCode.hashCode() + itemContent.hashCode() + questionId.hashCode() + img.hashCode()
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
