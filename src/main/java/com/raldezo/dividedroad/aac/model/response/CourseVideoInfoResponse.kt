/*
 * Holds one course's video, purchase and cart details as a serializable model and derives display
 * state from the last learning record. isHis, isHisTitle and isPlayIcon all apply the same test:
 * lastLearn is non-null and its chapterTitle is not empty. Nested Layer rows carry chapter-level
 * fields, and BrowsingHistory carries playback positions.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.TextUtils
import android.view.View
import com.raldezo.base.base.IModel
import com.raldezo.base.utils.EmptyUtil
import java.io.Serializable

/**
 * Implements java.io.Serializable so the whole object, including its nested lists and records, can
 * be serialized; those nested types implement Serializable too.
 */
data class CourseVideoInfoResponse(
    val RB: Double?,
    //购买数量
    val buyNums: Int?,
    val chapterCatId: String?,
    val chapterCatsName: String?,
    //详情
    val courseDetail: String?,
    //课程id
    val courseId: String?,
    //类别
    val courseScope: String?,
    //库存
    val courseStock: Int?,
    //课程科目版本
    val courseSubjectVersion: String?,
    //课程名称
    val courseTitle: String?,
    val coverUrl: String?,
    val display: String?,
    //过期时间
    val expire: Int?,
    //累计积分
    val overallIntegral: Int = 0,
    val ballWindow: Int = 0,
    val presentTime: Int = 0,
    //续课
    val isRenew: Int?,
    //单元
    val isUnit: String?,
    //展示层级名称
    val layerList: List<Layer>? = ArrayList(),
    val otherInfo: List<Any>? = ArrayList(),
    val status: Int = 0,
    val whetherCollection: Int?,
    //科目名称
    val subjectName: String?,
    var browsingHistory: BrowsingHistory,
    val countVideo: Int,
    //封面
    val imageUrl: String,
    //版本名称
    val versionName: String,
    //分组
    val group: Int = 1,
    //章节数据
    val firstCourseChapters: List<Layer>? = ArrayList(),
    //最后学习记录
    var lastLearn: BrowsingHistory?,
    //视频数量
    var videoCount: Int = 0,
    //购物车添加数量
    var carSize: Int = 0,
    var isAddCar: Boolean = false,
    var isHave: Boolean = false,
    var exerciseSwitch: Int = 0,
    //试题
    var whetherExercise: Int = 0,

    ) : Serializable, IModel {

    fun isHis(): Boolean {
        return lastLearn != null && !TextUtils.isEmpty(lastLearn?.chapterTitle)
    }

    /**
     * Returns the last chapter title only in the same case where isHis is true, otherwise an empty
     * string.
     */
    fun isHisTitle(): String {
        return if (lastLearn != null && !TextUtils.isEmpty(lastLearn?.chapterTitle))
            EmptyUtil.nullToEmpty(lastLearn?.chapterTitle)
        else ""
    }

    /**
     * Returns View.GONE when type is false or a resume record exists; for example, type true with
     * lastLearn null gives View.VISIBLE.
     */
    fun isPlayIcon(type: Boolean): Int {
        return if (!type || (lastLearn != null && !TextUtils.isEmpty(lastLearn?.chapterTitle))) View.GONE else View.VISIBLE
    }

    /**
     * videoCount is a var, so the string reflects its value at call time.
     */
    fun videoCountStr(): String {
        return videoCount.toString()
    }

    /**
     * Returns a fixed 0, and getData returns an empty string, for every instance.
     */
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}

    class Layer : Serializable {
        var hierarchyName: String? = null
        var id: String? = null
        var integralTotal: Int = 0
        var layerName: String? = null
        var whetherExercise: String? = null
        var whetherLearn: Int = -1
        var sort: Int? = null
        var position: Int? = null
        var highLightShow: Int = 0
    }

    /**
     * Only the first seven fields must be supplied; playTime and vodTime default to 0, and the
     * last three strings default to null.
     */
    data class BrowsingHistory(
        val chapterCatId: String?,
        val chapterPlayTime: String?,
        val chapterTitle: String?,
        val chapterVodCoverUrl: String?,
        val chapterVodTxId: String?,
        val id: String?,
        var unitClassId: String?,
        var playTime: Long = 0,
        var vodTime: Long = 0,
        var vodCoverUrl: String? = null,
        var vodTxId: String? = null,
        var firstCourseChaptersId: String? = null
    ) : Serializable, IModel {

        override fun dataType(): Int {
            return 0
        }

        override fun getData(): CharSequence {
            return ""
        }

        override fun onDestroy() {}
    }

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts again at "0".
     */
    var isBuy = "0"
}
