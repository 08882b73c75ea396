/*
 * Holds a course sharing payload and exposes it as a selectable list of images, where position 0
 * is the cover and later positions are the posters. getDataCount and getData(index) both use this
 * offset of one. The index field records the current selection, which both select overloads set
 * and isSelect compares against. The invite text is built from the nickname through a string
 * resource.
 */
package com.raldezo.base.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel

class CourseShardResponse : BaseObservable(), IModel, IList {
    /**
     * 课程ID
     */
    var courseId: String? = null

    /**
     * 课程标题
     */
    var courseTitle: String? = null
        get() = field ?: ""

    /**
     * 封面图片
     */
    var coverUrl: String? = null
        get() = field ?: ""

    /**
     * 昵称
     */
    var nickname: String? = null
        get() = field ?: ""

    /**
     * 二维码
     */
    var qrCode: String? = null
        get() = field ?: ""

    /**
     * 图片分享
     */
    var coursePosterList: List<CourseImagesResponse>? = null

    /**
     * Currently selected position in the cover-plus-posters list; 0 means the cover.
     */
    var index: Int = 0

    fun getText(): String {
        return BaseApplication.getInstance().getString(R.string.course_invite, nickname ?: "")
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getTag(position: Int): CharSequence {
        return ""
    }

    override fun getData(): CharSequence {
        return ""
    }

    /**
     * 第 0 项为封面，其后依次为海报列表
     */
    override fun getData(index: Int): IModel? {
        // Position 0 builds a new CourseImagesResponse that carries only coverUrl, so each call
        // returns a fresh object.
        if (index == 0) {
            val response = CourseImagesResponse()
            response.posterImages = coverUrl
            return response
        }
        // Other positions shift down by one into the poster list, so index 2 reads
        // coursePosterList[1]. A null list yields null, and an index past the end throws from get.
        return coursePosterList?.get(index - 1)
    }

    override fun getDataCount(): Int {
        // The count is always at least 1 for the cover; with 3 posters it is 4.
        return if (coursePosterList != null) 1 + coursePosterList!!.size else 1
    }

    override fun isDelable(): Boolean {
        return false
    }

    override fun isSelect(position: Int): Boolean {
        return index == position
    }

    override fun select(index: Int): Boolean {
        this.index = index
        return false
    }

    fun select(model: CourseImagesResponse): Boolean {
        // Matching is done by image URL first, so any model whose posterImages equals coverUrl
        // selects the cover.
        index = if (model.posterImages == coverUrl) {
            0
        } else {
            // indexOf gives -1 when the model is absent, so plus(1) sets index 0; a null list sets
            // 1.
            coursePosterList?.indexOf(model)?.plus(1) ?: 1
        }
        return false
    }

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID: Long = -4882863802288508112
    }
}
