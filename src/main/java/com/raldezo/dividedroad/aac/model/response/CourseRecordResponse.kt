/*
 * Holds one course record for a data-binding list item and turns raw server fields into
 * display-ready values. Its getters replace missing text with an empty string or "00:00:00" and
 * cut dates to 10 characters. Derived properties pick the status colour and label, and decide
 * whether the course can be studied. They also convert chapter length and watched time into
 * seconds for a progress view.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SimpleTimeZone

class CourseRecordResponse : BaseObservable(), IModel {
    /**
     * chapterName 课程章节名称 可能为空
     * courseName 课程名称
     * expireTime 课程过期时间 超过10位时只取前10位
     * chapterPlayTime  课程观看时间  有可能为空  播放时间
     * chapterCatName 章节分类名称
     * chapterNums 章节个数
     * whetherExpire 布尔   true过期  false未过期
     * learnedChapter 学习到的章节 可能为空
     * learnedRate 课程的学习进度
     * coverUrl 课程背景图
     * purchaseTime 课程购买时间 时间字符串类型 购买时间
     * whetherExpireTime 为0且 canAssign 为1的时候 可以学习
     * canAssign canAssign 为1的时候 可以学习
     * chapterTime 章节时长 为空时显示 00:00:00
     */

    var courseName: String? = null
        get() = field ?: ""

    /**
     * Keeps only the first 10 characters, so a 16-character value comes back as its first 10; null
     * becomes an empty string.
     */
    var expireTime: String? = null
        get() {
            var str: String? = field ?: return ""
            if (str!!.length > 10) str = str.substring(0, 10)
            return str
        }

    var chapterCatName: String? = null

    var chapterNums: String? = null
        get() = if (field == null) "" else field

    @Bindable
    var whetherExpire: Boolean = false
    var courseId: String? = null
    var learnedChapter: String? = null
        get() = field ?: ""

    var chapterName: String? = null
        get() = field ?: ""

    var learnedRate: Int = 0
    var coverUrl: String? = null
        get() = field ?: ""

    /**
     * Uses the same 10-character cut as expireTime, and null becomes an empty string.
     */
    var purchaseTime: String? = null
        get() {
            var str: String? = field ?: return ""
            if (str!!.length > 10) str = str.substring(0, 10)
            return str
        }

    var whetherExpireTime: Int? = null
        get() = field
    var canAssign: Int? = null
        get() = field
    /**
     * A null or empty value reads as "00:00:00", so max never parses null.
     */
    var chapterTime: String? = null
        get() = if (field.isNullOrEmpty()) "00:00:00" else field
    var chapterPlayTime: String? = null
        get() = if (field.isNullOrEmpty()) "00:00:00" else field

    /**
     * True only when whetherExpireTime is exactly 0 and canAssign is exactly 1; a null in either
     * gives false.
     */
    val canLearn: Boolean
        get() = whetherExpireTime != null && whetherExpireTime == 0 && canAssign != null && canAssign == 1

    /**
     * Expiry takes priority: an expired course is red even with progress, a started one
     * (learnedRate above 0) is orange, otherwise color_d4.
     */
    val textColor: Int
        get() = if (whetherExpire) BaseApplication.getInstance().resources.getColor(R.color.color_red) else if (learnedRate > 0) BaseApplication.getInstance().resources.getColor(R.color.color_orange) else BaseApplication.getInstance().resources.getColor(R.color.color_d4)

    val textStr: String?
        get() = if (whetherExpire) BaseApplication.getInstance().getString(R.string.course_expired) else BaseApplication.getInstance().getString(R.string.course_learned)

    /**
     * Both getters already turn null into an empty string, so the null checks here always pass the
     * getter value through.
     */
    val expireStr: String
        get() = BaseApplication.getInstance().getString(R.string.course_expire, if (purchaseTime == null) "" else purchaseTime, if (expireTime == null) "" else expireTime)

    /**
     * Parses chapterTime with the pattern from record_time_hour and returns whole seconds; a
     * string that does not fit the pattern makes parse throw ParseException.
     */
    val max: Int
        get() {
            val format = SimpleDateFormat(BaseApplication.getInstance().getString(R.string.record_time_hour), Locale.getDefault())
            // A zero-offset zone makes the parsed time count from the epoch with no local shift,
            // so the milliseconds equal the duration itself.
            format.timeZone = SimpleTimeZone(0, "Out Timezone")
            val date = format.parse(chapterTime)
            return if (date != null) {
                (date.time / 1000).toInt()
            } else 0
        }

    /**
     * Works like max but uses chapterPlayTime, giving the watched position in seconds against max.
     */
    val process: Int
        get() {
            val format = SimpleDateFormat(BaseApplication.getInstance().getString(R.string.record_time_hour), Locale.getDefault())
            format.timeZone = SimpleTimeZone(0, "Out Timezone")
            val date = format.parse(chapterPlayTime)
            return if (date != null) {
                (date.time / 1000).toInt()
            } else 0
        }

    val processView: Boolean
        get() = learnedRate > 0

    override fun onDestroy() {

    }

    /**
     * Returns the layout resource used to draw this record as a list item.
     */
    override fun dataType(): Int {
        return R.layout.item_course_record
    }

    override fun getData(): CharSequence {
        return ""
    }

    companion object {
        private val serialVersionUID = -759628035247648900L
    }
}
