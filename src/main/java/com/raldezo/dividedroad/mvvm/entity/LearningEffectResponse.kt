/*
 * Mutable, serializable holder for learning-effect figures, with nullable string fields that
 * default to empty and a list of badge image URLs.
 */
package com.raldezo.dividedroad.mvvm.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class LearningEffectResponse : Serializable{
    var headUrl: String? = ""
    var headBadgeUrl: String? = ""
    var totalScore: String? = ""
    var totalAnswer: String? = ""
    var totalTrainTime: String? = ""
    var totalTrainNumber: String? = ""
    var title: String? = ""
    var cityCode: String? = ""
    var cityName: String? = ""
    var isShowNew: Int? = 0
    /**
     * Unlike the string fields, this is non-null and starts as an empty list.
     */
    var badgeList: List<BadgeList> = ArrayList()

    @Keep
    class BadgeList : Serializable {
        var badgeUrl: String? = ""
    }
}
