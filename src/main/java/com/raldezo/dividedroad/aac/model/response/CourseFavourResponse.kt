/*
 * Holds one favourited course as a data-binding model whose getters turn missing fields into
 * display-ready values. coverUrl, getCourseTitle and versionStr turn null into an empty string.
 * down flags a course whose courseStatus is 0, and price formats rb through the str_money string
 * resource. dataType ties each item to the item_course_favour layout.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class CourseFavourResponse : BaseObservable(), IModel {
    var courseChapterNumber: String? = null //单元课数目
    var courseStatus: Int? = null //上下架
    var courseStock: String? = null //课程是否有库存
    private var courseTitle: String? = null //课程名称
    var subjectVersion: String? = null //版本
    var rb: String? = null //价格
    var rbCost: String? = null //原价
    var courseVersion: List<VersionFavourResponse>? = null

    var coverUrl: String? = null //封面
        get() = field ?: ""
    var courseId: String? = null //课程 id
    var id: String? = null
    var imageUrl: String? = null //封面
    var courseCatName: String? = null
    fun setCourseTitle(courseName: String?) {
        courseTitle = courseName
    }

    /**
     * True only when courseStatus equals 0; a null status or any other number gives false.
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
        return R.layout.item_course_favour
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}
    /**
     * Looks up the application instance on every read; a null rb is passed to str_money as an
     * empty string, so the format still renders.
     */
    val price: String
        get() = BaseApplication.getInstance()
            .getString(R.string.str_money, if (rb == null) "" else rb)

    val versionStr: String
        get() = if (subjectVersion == null) "" else subjectVersion!!

    companion object {
        private const val serialVersionUID = -4273640372084217919L
    }
}
