/*
 * Holds one course order for data binding, joining course details, its chapter lists and the last
 * play record. Getters soften missing data: cover and title read null as empty, courseCatName
 * shows a default label, down is true only for courseStatus 0, and price formats rb with the
 * str_money resource. subjectVersion, courseCatName and free carry @Bindable for the binding
 * layer. dataType ties each item to item_course_order.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse

class CourseOrderResponse : BaseObservable(), IModel {


    var chapterCatsInfoList: List<CourseBagBookResponse>? = null

    @Bindable
    var subjectVersion: String? = null //版本

    var rb: String? = null //价格
    var rbCost: String? = null //原价
    var courseChapterNumber: String? = null //单元课数目
    var courseVersion: List<VersionFavourResponse>? = null
    var courseStatus: Int? = null //上下架

    var courseStatus2: Boolean = false
    var courseType: String? = ""
    var chapterCatsInfoId: String? = ""

    // Falls back to a default label when no name is set
    @Bindable
    var courseCatName: String? = null
        get() = when {
            // TextUtils.isEmpty treats both null and an empty string as empty, so either case
            // yields the label.
            TextUtils.isEmpty(field) -> {
                "查看课程"
            }
            else -> {
                field
            }
        }

    @Bindable
    var free: Boolean = false
    var showToLearn: Boolean = false

    private var courseTitle: String? = null //课程名称
    var courseStock: String? = null //课程是否有库存
    var coverUrl: String? = null //封面
        get() = field ?: ""
    var imageUrl: String? = null //封面
    var id: String? = null
    var courseId: String? = null //课程 id

    var list: List<CourseBagBookResponse>? = null
    var playHistory: CoursePlayHis? = null
    var lastPlayChapterCatId: String = ""

    fun setCourseTitle(courseName: String?) {
        courseTitle = courseName
    }

    /**
     * A null courseStatus counts as not down.
     */
    val down: Boolean
        get() {
            if (courseStatus == 0) {
                return true
            }
            return false
        }

    fun getCourseTitle(): String? {
        return if (courseTitle == null) "" else courseTitle
    }

    override fun dataType(): Int {
        return R.layout.item_course_order
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}

    /**
     * Passes an empty string to str_money when rb is null, so the currency format still renders.
     */
    val price: String
        get() = BaseApplication.getInstance()
            .getString(R.string.str_money, if (rb == null) "" else rb)

    val versionStr: String
        get() = if (subjectVersion == null) "" else subjectVersion!!

    companion object {
        private const val serialVersionUID = 2506477916795164813L
    }
}
