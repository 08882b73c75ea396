/*
 * Holds punch-in and course study state for data binding. Flags are stored as Int or String and
 * read through derived Boolean or String helpers. Only the isPunchClock setter raises a change
 * event, using notifyChange, which makes bindings re-read every property. The other @Bindable
 * fields have plain setters that notify nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.raldezo.base.base.IModel

class FindSharePunchClock : BaseObservable(), IModel {

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    /**
     * 打卡截图
     */
    @Bindable
    var punchClockImg: String? = null

    /**
     * 课程章节分类Id
     */
    @Bindable
    var chapterCatId: String? = null

    /**
     * 是否上传了打卡截图
     */
    @Bindable
    var isUploadScreenshot: Int = 1
        get() {
            return field
        }

    /**
     * 打卡截图上传状态是否为1
     */
    val isUploadScrrenshotBoolean: Boolean
        get() {
            return isUploadScreenshot == 1
        }

    /**
     * 二维码
     */
    @Bindable
    var punchClockQrCode: String? = null

    /**
     * 课程id
     */
    @Bindable
    var courseId: String? = null


    /**
     * 审核时间
     */
    @Bindable
    var auditPassTime: Int? = null

    /**
     * 审核时间
     */
    fun auditPassTimeStr() = auditPassTime.toString()

    @Bindable
    var myPrize: Int? = null

    /**
     * 我的奖品
     */
    fun myPrizeBoolean(): Boolean {
        // Elvis binds tighter than >, so this reads (myPrize ?: 0) > 0: null gives false and 2
        // gives true. myUploadBoolean applies the same rule.
        return myPrize ?: 0 > 0
    }

    @Bindable
    var myUpload: Int? = null

    /**
     * 我的上传
     */
    fun myUploadBoolean(): Boolean {
        return myUpload ?: 0 > 0
    }


    /**
     * 是否购买课程
     */
    @Bindable
    var isBuyCourse: Int = 0


    /**
     * 学习进度
     */
    @Bindable
    var studyCourse: String? = null

    /**
     * 学习状态：isBuyCourse为1时，有学习进度为2，无学习进度为1；否则为0
     */
    val learStatue: Int
        get() {
            // Blank text counts as no progress. With isBuyCourse 1, "  " gives 1 and "3/10" gives
            // 2; any isBuyCourse other than 1 gives 0.
            return if (studyCourse.isNullOrBlank() && isBuyCourse == 1) {
                1
            } else if (!studyCourse.isNullOrBlank() && isBuyCourse == 1) {
                2
            } else {
                0
            }
        }


    /**
     * 是否已打卡
     * 1：是；其他：否
     */
    @Bindable
    var isPunchClock: Int? = null
        set(value) {
            // notifyChange, rather than a single-property event, lets bindings pick up the derived
            // isPunchClockBoolean, where 1 is true and null, 0 or 2 are false.
            field = value
            isPunchClockBoolean
            notifyChange()
        }

    @get:Bindable
    val isPunchClockBoolean: Boolean
        get() {
            return isPunchClock != null && isPunchClock == 1
        }

    /**
     * 打卡天数
     */
    @Bindable
    var punchClockDays: Int? = null

    /**
     * 打卡天数
     */
    fun punchClockDaysStr(): String {
        // A null count becomes the text "null"; auditPassTimeStr does the same for a null
        // auditPassTime.
        return punchClockDays.toString()
    }

    /**
     * 累计学习天数
     */
    @Bindable
    var totalLearnDays: Int = 0


    @Bindable
    var defeat: String = "0.0"


    override fun onDestroy() {

    }
}
