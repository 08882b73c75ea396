/*
 * Describes one sign-in reward rule. toString, equals and hashCode are written by hand over all
 * six fields. Any new field must be added to each of them, or equal objects could end up with
 * different hashes.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * 签到规则
 */
data class PunchPrize(
    var day: Int,       //天数
    var draw: Int,
    var id: String,
    var image: String,  //图片
    var prize: String,  //奖品
    var title: String   //标题
) : Serializable {
    override fun toString(): String = buildString {
        append("PunchPrize(")
        append("day=$day, ")
        append("draw=$draw, ")
        append("id=$id, ")
        append("image=$image, ")
        append("prize=$prize, ")
        append("title=$title")
        append(")")
    }

    /**
     * Starts from day and folds in each later field as 31*hash+next. For day 1 and draw 0, the
     * hash is 31*1+0=31 before the string fields are mixed in.
     */
    override fun hashCode(): Int {
        var hash = day
        hash = 31 * hash + draw
        hash = 31 * hash + id.hashCode()
        hash = 31 * hash + image.hashCode()
        hash = 31 * hash + prize.hashCode()
        hash = 31 * hash + title.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is PunchPrize -> when {
            this.day != other.day -> false
            this.draw != other.draw -> false
            this.id != other.id -> false
            this.image != other.image -> false
            this.prize != other.prize -> false
            this.title != other.title -> false
            else -> true
        }
        else -> false
    }
}
