/*
 * Holds a course chapter category for data binding and exposes its chapter videos as an indexed
 * list. Readers take the count from getDataCount and each row from getData(index), and assigning
 * chapterInfo or check calls notifyChange so bound views refresh.
 */
package com.raldezo.base.aac.model.response

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel

class CourseCatResponse : BaseObservable(), IModel, IList {
    var chapterCatId: String? = null
    var chapterCatName: String? = null
        get() = field ?: ""
    var chapterCatNums: String? = null
    var chapterInfo: List<CourseVideoResponse>? = null
        //绑定 chapterInfo 数据
        set(value) {
            field = value
            notifyChange()
        }
    var coverUrl: String? = null
        get() = field ?: ""
    var current: Boolean = false
    var versionName: String? = null
        get() = field ?: ""

    var play: Boolean = false
    @Bindable
    var check: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Only ever sets check to true; a null or empty chapter list leaves it as it was.
     */
    fun checkChapter() {
        if (chapterInfo?.isNotEmpty() == true) {
            check = true
        }
    }

    override fun dataType(): Int {
        return R.layout.item_course_detail
    }

    override fun getData(): CharSequence {
        return ""
    }

    /**
     * Returns null when index is out of range; otherwise it writes this category's play flag and a
     * 1-based position onto the video object itself before returning it, so index 0 gives "1".
     */
    override fun getData(index: Int): IModel ?{
        val model=chapterInfo?.getOrNull(index)
        model?.play=play
        model?.index=(index+1).toString()
        return model
    }
    override fun getDataCount(): Int {
        return chapterInfo?.size ?: 0
    }
    override fun getTag(index: Int): CharSequence {
        return ""
    }
    override fun isSelect(index: Int): Boolean {
        return false
    }
    override fun select(index: Int): Boolean {
        return false
    }
    override fun isDelable(): Boolean {
        return false
    }
    override fun onDestroy() {
    }
    /**
     * A null chapterCatNums is passed to the format string as "".
     */
    fun getChapterNumsStr(): String {
        return BaseApplication.getInstance().getString(R.string.course_character,chapterCatNums?:"")
    }
    companion object {
        private const val serialVersionUID:Long = 2166545012308469918
    }
}
