/*
 * A child's study summary whose getters replace missing values with 0 or empty text. getTotal and
 * getMin both pass seconds through FenzhidaoConversionTimeFormat.formatTime and into the
 * study_min5 string, and getSexUrl picks a default avatar resource from the sex code.
 */
package com.raldezo.dividedroad.aac.model.response

import app.cache.key.CommonHelper

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.utils.FenzhidaoConversionTimeFormat

/**
 * 学习数据模型
 */
class StudyResponse : IModel {
    /**
     * 孩子id
     */
    var id: String? = null

    /**
     * 是否是主账号的孩子
     * 0-不是，1-是
     */
    var whetherMain: Int? = null

    /**
     * 总天数
     */
    var totalLearnDays: Int? = null
        get() = field ?: 0

    /**
     * Any value set here is ignored. The getter rebuilds the text from totalLearnDays on every
     * read, so a null day count shows as 0.
     */
    var totalLearnDaysStr: String? = null
        get() = String.format(CommonHelper.getAppString(R.string.total_days), totalLearnDays)

    /**
     * 年级名称
     */
    var gradeName: String? = null
        get() = field ?: ""

    /**
     * 昵称
     */
    var nickname: String? = null
        get() = field ?: ""

    /**
     * 头像
     */
    var headimgUrl: String? = null
        get() = field ?: ""

    /**
     * 总时长
     * 单位：秒
     */
    var totalDuration: Long? = null
        get() = field ?: 0L

    /**
     * 性别
     * 1-男，2-女
     */
    var sex: Int? = null

    /**
     * 时长
     * 单位：秒
     */
    var duration: Long = 0

    //#region 显示相关

    fun getTotal(): String {
        // The totalDuration getter already turns null into 0, so formatTime always runs.
        val total = totalDuration?.let { FenzhidaoConversionTimeFormat.formatTime(it) }
        return BaseApplication.getInstance().getString(R.string.study_min5, total)
    }

    fun getMin(): String {
        return BaseApplication.getInstance().getString(R.string.study_min5,
                FenzhidaoConversionTimeFormat.formatTime(duration))
    }

    /**
     * A sex of 2 maps to the girl picture and 1 to the boy picture. Any other value, or null,
     * returns null, so the caller must handle having no image.
     */
    fun getSexUrl(): Int? {
        return when {
            sex == 2 -> R.mipmap.common_pic_girl
            sex == 1 -> R.mipmap.common_pic_boy
            else -> null
        }
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    companion object {
        private const val serialVersionUID = 2649284496740467298L
    }
}
