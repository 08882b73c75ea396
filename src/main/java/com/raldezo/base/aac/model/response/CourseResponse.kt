/*
 * Represents one enrolled course as an observable list item laid out by item_course_summary. Raw
 * server values are stored as nullable strings, flags and an integer rate. Getters return "" for
 * nulls and cut time stamps to ten characters. Derived getters build display strings, a color and
 * button visibility from whetherExpire, whetherAssignment, whetherCancel, learnedRate and isrenew,
 * reading resources through BaseApplication.getInstance().
 */
package com.raldezo.base.aac.model.response

import android.text.Html

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel

open class CourseResponse : BaseObservable(), IModel {
    @field:Bindable
    var isrenew: Int = 0 //是否可以续费 or 升级
    //课程标题
    var courseTitle: String? = null
        get() = field ?: ""
    var createTime: String? = null
        get() {
            if (field == null) return ""
            // Keeps only the first 10 characters, so a 19-character timestamp shows just its date
            // part; shorter values pass through unchanged.
            if (field!!.length > 10) {
                return field!!.substring(0, 10)
            }
            return field
        }
    var expireTime: String? = null
        get() {
            if (field == null) return ""
            if (field!!.length > 10) {
                return field!!.substring(0, 10)
            }
            return field
        }
    @field:Bindable
    var whetherSVIP: Boolean = false
        get() {
            return false
        }
    var learnedChapter: String? = null
        get() = field ?: ""
    var learnedRate: Int = 0
    var nickName: String? = null
    var otherInfo: String? = null
    var courseId: String? = null // 课程Id
    var chapterNums: String? = null //章节数
        get() = field ?: ""

    var gradeName: String? = null
    var coverUrl: String? = null
        get() = field ?: ""
    var id: String? = null
    var imageUrl: String? = null
    var RB: String? = null

    @field:Bindable
    var whetherExpire: Boolean = false

    @field:Bindable
    var whetherCancel: Boolean = false

    @field:Bindable
    var whetherAssignment: Boolean = false

    val btnXuFei: Boolean
        get() = isrenew == 1
    /**
     * Formats RB with str_money; a null RB gives an empty amount inside the template.
     */
    val price: String
        get() = BaseApplication.getInstance().getString(R.string.str_money, RB ?: "")
    /**
     * Chooses the assigned or the not-yet-assigned button text by whetherAssignment alone.
     */
    open val btn1Str: String
        get() = if (whetherAssignment) BaseApplication.getInstance().getString(R.string.course_assignmented_btn) else BaseApplication.getInstance().getString(R.string.course_assignment_btn)
    // courseExpire
    val expire: Boolean
        get() = whetherExpire && !whetherAssignment
    /**
     * Uses the truncated createTime and expireTime from the getters above.
     */
    val expireStr: String
        get() = BaseApplication.getInstance().getString(R.string.course_expire, createTime ?: "", expireTime ?: "")
    // 布局变量
    val textStr: String?
        get() = if (whetherExpire) BaseApplication.getInstance().getString(R.string.course_expired) else BaseApplication.getInstance().getString(R.string.course_learned)
    val learnedChapterStr: String
        get() = BaseApplication.getInstance().getString(R.string.course_charactered, learnedChapter ?: "")
    val chapterNumsStr: String
        get() =  BaseApplication.getInstance().getString(R.string.course_character, chapterNums ?: "")
    val textColor: Int
        get(){
            // Expiry wins over progress: whetherExpire true gives red; otherwise learnedRate 30
            // gives orange and learnedRate 0 gives color_d4.
            return BaseApplication.getInstance().resources.getColor(if (whetherExpire) R.color.color_red else if (learnedRate > 0) R.color.color_orange else R.color.color_d4)
        }
    /**
     * Html.fromHtml parses this markup into a styled CharSequence, with the chapter count in one
     * color and the learned chapter in another, separated by a space.
     */
    val chapterStr: CharSequence
        get() = Html.fromHtml(StringBuilder("<font color='#029793'>")
                .append(chapterNumsStr).append("</font>").append(" ").append("<font color='#F39800'>")
                .append(learnedChapterStr).append("</font>").toString())
    val versionStr: String
        get() = otherInfo ?: ""
    //按钮1
    open val btn1: Boolean
        get() = !whetherExpire && if (whetherAssignment) whetherCancel else true

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return R.layout.item_course_summary
    }

    override fun onDestroy() {}

    companion object {
        private const val serialVersionUID = 7273904237742552241L
    }
}
