/*
 * A study-record model for one course list item. Its nullable fields are read back through getters
 * that turn null into empty text or "00:00:00" and cut date-times to their first ten characters.
 * Display methods turn those values into localized strings, colors and progress numbers through
 * the application's resources. getCanLearn combines the expire, delFlag and canAssign flags, and
 * getMax and getProcess turn the chapter length and play position into whole seconds. dataType
 * ties the model to the item_study_record layout.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.Html

import androidx.databinding.BaseObservable

import app.cache.key.CommonHelper

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SimpleTimeZone

/**
 * 学习记录实体
 */
class StudyRecordResponse : BaseObservable(), IModel {
    /**
     * 学习记录id
     */
    var id: String? = null

    /**
     * 用户id
     */
    var userId: String? = null

    /**
     * 课程id
     */
    var courseId: String? = null

    /**
     * 是否过期
     */
    var expire: Boolean? = null

    /**
     * 是否购买   学生端
     * 0   不能学习
     * 1   可以学习
     */
    var whetherStudy: Int? = null

    /**
     * 是否前分支或者后分支课程，效果同whetherStudy  分支学生端
     * 0   不能学习
     * 1   可以学习
     */
    var canAssign: Int? = null

    /**
     * getCanLearn allows learning only when this is exactly 0, so a null value counts as not
     * learnable.
     */
    var delFlag: Int? = null

    /**
     * 课程标题
     */
    var courseTitle: String? = null
        get() = field ?: ""

    /**
     * 课程封面
     */
    var coverUrl: String? = null
        get() = field ?: ""

    /**
     * 开通时间
     * yyyy-MM-dd HH:mm:ss
     */
    var createTime: String? = null
        get() {
            // A null value reads as empty text. A value in the documented yyyy-MM-dd HH:mm:ss form
            // keeps only its yyyy-MM-dd part, and values of ten characters or fewer pass through
            // unchanged.
            field.also {
                val createTime = it ?: ""
                return if (createTime.length > 10) createTime.substring(0, 10) else createTime
            }
        }

    /**
     * 到期时间
     * yyyy-MM-dd HH:mm:ss
     */
    var expireTime: String? = null
        get() {
            // The same ten-character cut as createTime, so the expiry shows as a date only.
            field.also {
                val expireTime = it ?: ""
                return if (expireTime.length > 10) expireTime.substring(0, 10) else expireTime
            }
        }

    /**
     * 当前章节ID
     */
    var currentChapterId: String? = null

    /**
     * 当前章节名称
     */
    var chapterName: String? = null
        get() = field ?: ""

    /**
     * 当前章节分类名称
     */
    var chapterCatName: String? = null

    /**
     * 当前学习章节播放时间
     * 时间 HH:mm:ss
     */
    var chapterPlayTime: String? = null
        get() {
            // Both null and empty text fall back to "00:00:00", so getProcess always has text to
            // parse.
            return if (field.isNullOrEmpty()) "00:00:00" else field
        }

    /**
     * 当前学习章节时间
     * 时间 HH:mm:ss
     */
    var chapterTime: String? = null
        get() {
            return if (field.isNullOrEmpty()) "00:00:00" else field
        }

    /**
     * 章节数
     */
    var chapterNums: String? = null
        get() = field ?: ""

    /**
     * 已学习章节数
     */
    var learnedChapter: String? = null
        get() = field ?: ""

    /**
     * 已学习章节进度
     */
    var learnedRate: Int = 0

    var imageUrl: String? = null

    //#region 显示相关

    override fun dataType(): Int {
        // The layout resource id doubles as this model's item type.
        return R.layout.item_study_record
    }

    override fun getData(): CharSequence {
        return ""
    }

    /**
     * 获取过期时间
     */
    fun getExpireStr(): String {
        // Both dates arrive already cut to ten characters by their getters before they are put
        // into course_expire.
        return BaseApplication.getInstance().getString(R.string.course_expire, createTime
                ?: "", expireTime ?: "")
    }

    /**
     * This is true only when expire is exactly false, delFlag exactly 0 and canAssign exactly 1,
     * so any null flag gives false. whetherStudy is not consulted here.
     */
    fun getCanLearn(): Boolean {
        return expire == false && delFlag == 0 && canAssign == 1
    }

    /**
     * Expiry takes precedence over progress: an expired record with learnedRate 40 is still red.
     * Orange needs a non-expired record with progress above 0, and everything else gets color_d4.
     */
    fun getTextColor(): Int {
        return if (expire == true) {
            BaseApplication.getInstance().resources.getColor(R.color.color_red)
        } else if (learnedRate > 0) {
            BaseApplication.getInstance().resources.getColor(R.color.color_orange)
        } else {
            BaseApplication.getInstance().resources.getColor(R.color.color_d4)
        }
    }

    /**
     * Any record whose expire is not true, including a null value, gets the course_learned text.
     */
    fun getTextStr(): String? {
        return if (expire == true) {
            BaseApplication.getInstance().getString(R.string.course_expired)
        } else {
            BaseApplication.getInstance().getString(R.string.course_learned)
        }
    }

    /**
     * This holds under the same condition that gives the orange branch in getTextColor.
     */
    fun getProcessView(): Boolean {
        return learnedRate > 0
    }

    fun getVersionStr(): String {
        return BaseApplication.getInstance().getString(R.string.course_character_name, chapterCatName
                ?: "", chapterName ?: "")
    }

    fun getMax(): Int {
        // The zone offset is 0, so a time-of-day pattern parses to milliseconds since the epoch
        // equal to the duration. For example, "00:01:30" gives 90000 ms, which returns 90. Text
        // that does not match the pattern makes parse throw instead of falling back to 0.
        val sdf = SimpleDateFormat(BaseApplication.getInstance().getString(R.string.record_time_hour), Locale.getDefault())
        sdf.timeZone = SimpleTimeZone(0, "Out Timezone")
        return sdf.parse(chapterTime)?.let {
            (it.time / 1000).toInt()
        } ?: 0
    }

    /**
     * This applies the same parsing as getMax to the play position, so the two values share one
     * unit of seconds.
     */
    fun getProcess(): Int {
        val sdf = SimpleDateFormat(BaseApplication.getInstance().getString(R.string.record_time_hour), Locale.getDefault())
        sdf.timeZone = SimpleTimeZone(0, "Out Timezone")
        return sdf.parse(chapterPlayTime)?.let {
            (it.time / 1000).toInt()
        } ?: 0
    }

    /**
     * The chapter-count text goes in the first font color and the learned-count text in the
     * second, separated by a space. Html.fromHtml then turns the markup into styled text.
     */
    fun getChapterStr(): CharSequence {
        return Html.fromHtml(CommonHelper.newBuilderWithString("<font color='#029793'>")
                .append(getChapterNumsStr()).append("</font>").append(" ")
                .append("<font color='#F39800'>").append(getLearnedChapterStr()).append("</font>").toString())
    }

    fun getChapterNumsStr(): String {
        return BaseApplication.getInstance().getString(R.string.course_character, chapterNums
                ?: "")
    }

    fun getLearnedChapterStr(): String {
        return BaseApplication.getInstance().getString(R.string.course_charactered, learnedChapter
                ?: "")
    }

    //#endregion

    override fun onDestroy() {
    }

    companion object {
        private const val serialVersionUID = -759628035247648900L
    }
}
