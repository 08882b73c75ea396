/*
 * Carries one course's listing data as an observable model: several string fields read back as ""
 * instead of null, and derived getters turn numeric flags into booleans for layouts. favour is
 * true only when whetherCollection is 1, and isShowJiaoJuLayout only when display is 1. price
 * formats RB through the application's str_money string. dataType returns 0 and getData an empty
 * string.
 */
package com.raldezo.base.aac.model.response

import android.text.TextUtils

import androidx.databinding.BaseObservable

import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel

open class CourseInfoResponse : IModel, BaseObservable() {
    var RB: String? = null
    var otherInfo: List<VersionResponse>? = null
    var group: Int = 0 //0不显示 1显示 上面的徽章标签
    var status:Int? = null
    var isGoods: Boolean = false
    var coverUrl: String? = null
        get() = if (field == null) "" else field
    var courseTitle: String? = null
        get() = if (field == null) "" else field
    var buyNums: String? = null
        get() = if (field == null) "" else field // 购买数量
    var id: String? = null // 课程ID
    var chapterCatId: String? = null //章节标签ID
    var isRenew: Int? = null //是否多版本
    var whetherCollection: Int? = null//收藏 0取消 1收藏
    var courseScope: String? = null
        get() = if (field == null) "" else field // 课程范围
    var courseDetail: String? = null
        get() = if (field == null) "" else field // 课程详情
    val favour: Boolean
        get() = whetherCollection == 1
    var studyNums: String = "0" // 学习数量
    var imageUrl: String? = ""
        get() = if (TextUtils.isEmpty(field)) "" else field // 图片地址
    var courseId: String? = null // courseId
    var courseStock: String? = null // courseStock 库存
    val defalut: Int
        get() = R.mipmap.ic_ad_default_img // defalut img
    var display: Int = 0//是否允许呈现 见刷子看教具Layout 0未开通 1开通
    val isShowJiaoJuLayout: Boolean
        get() = display == 1
    var courseSubjectVersion: String? = null // courseSubjectVersion
    /**
     * A null or empty courseSubjectVersion gives false.
     */
    val hasVer: Boolean
        get() = !TextUtils.isEmpty(courseSubjectVersion)
    val versionStr: String
        get() = courseSubjectVersion ?: ""
    /**
     * Open so subclasses can compute it differently; a null RB shows as "0", unlike
     * CourseResponse.price, which falls back to "".
     */
    open val price: String
        get() = BaseApplication.getInstance().getString(R.string.str_money, RB ?: "0")

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID = -4122215228411896371L
    }
}
