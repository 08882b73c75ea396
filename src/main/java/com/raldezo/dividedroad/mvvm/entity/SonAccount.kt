/*
 * Holds one sub-account's profile and course-time data for Gson and Java serialization, plus local
 * allocation and selection state. Equality, hashing and toString use only the ten constructor
 * properties.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose
import java.io.Serializable

data class SonAccount(
    @Expose
    var account: String?,
    @Expose
    var headimgUrl: String?,
    @Expose
    var nickname: String?,
    @Expose
    var sex: String?,
    @Expose
    var userId: String?,
    @Expose
    var grade: String?,
    @Expose
    var days: String? = null,
    @Expose
    var isAssign: Int = 0,
    @Expose
    var courseTime: String? = null,
    @Expose
    var residueTime: String? = null,

    ) : Serializable {

    /**
     * Exposed to Gson, yet outside the constructor, so equals, hashCode and toString ignore it.
     */
    @Expose
    var expireTime: String? = ""

    var allocateType = 0
    var preSetDays: String? = null
    var preSetYearPosition: Int? = null
    var preSetAllDays: String? = null
    var preSetEtDays: String? = null
    var isSelect = false
    /**
     * Two accounts differing only in expireTime, isSelect or the preSet fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SonAccount) return false

        if (account != other.account) return false
        if (headimgUrl != other.headimgUrl) return false
        if (nickname != other.nickname) return false
        if (sex != other.sex) return false
        if (userId != other.userId) return false
        if (grade != other.grade) return false
        if (days != other.days) return false
        if (isAssign != other.isAssign) return false
        if (courseTime != other.courseTime) return false
        return residueTime == other.residueTime
    }

    /**
     * Uses the same ten properties with multiplier 31, null as 0: with only isAssign = 1, the
     * result runs 1, 31, 961. The properties are var, so changing one while stored as a hash key
     * hides the entry.
     */
    override fun hashCode(): Int {
        var result = account?.hashCode() ?: 0
        result = 31 * result + (headimgUrl?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (grade?.hashCode() ?: 0)
        result = 31 * result + (days?.hashCode() ?: 0)
        result = 31 * result + isAssign
        result = 31 * result + (courseTime?.hashCode() ?: 0)
        result = 31 * result + (residueTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SonAccount(account=$account, headimgUrl=$headimgUrl, nickname=$nickname, sex=$sex, userId=$userId, grade=$grade, days=$days, isAssign=$isAssign, courseTime=$courseTime, residueTime=$residueTime)"
    }
}
