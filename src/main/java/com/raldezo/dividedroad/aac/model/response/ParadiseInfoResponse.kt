/*
 * Holds a user's paradise profile: level, experience, friend counts, points, images and identity
 * fields. Display strings are built in getters from the numeric fields, so any value written to
 * those string properties is ignored when they are read.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class ParadiseInfoResponse : BaseObservable(), IModel {
    var level = 1
    var exp = 0
    var grade: String? = null

    var expUpdate: Int = 0
    var userId: String? = null
    var edenId: String? = null
    var nickname: String? = null
    var headimgUrl: String? = null
    var pintuUrl: String? = null
    var bgImg: String? = null
    var lingdiUrl: String? = null
    var paradiseUrl: String? = null
    var frdCount: Int = 0
    var frdSum: Int = 0
    var thisDressImgUrl: String? = null
    var integral: Int = 0
    var sex: Int = 0

    /**
     * Counts up to 99 are shown as-is and anything larger becomes "99+", so 120 reads as "99+".
     */
    var frdCountStr: String? = null
        get() = if (frdCount <= 99) {
            frdCount.toString()
        } else {
            "99+"
        }

    /**
     * Builds the label on each read, so level 3 gives "LV.3".
     */
    var levelStr: String? = null
        get() = StringBuilder("LV.").append(level).toString()

    /**
     * Puts the `integral` count after a fixed label and a space, so 50 gives that label followed
     * by "50".
     */
    var integralStr: String? = null
        get() = StringBuilder("分币 ").append(integral).toString()

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
