/*
 * Holds one course-bag book entry as mutable fields for chapter, course, grade, volume, version,
 * cover and subject, plus a selection flag; its IModel hooks return fixed values and do nothing
 * else.
 */
package com.raldezo.dividedroad.mvvm.entity

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class CourseBagBookResponse : BaseObservable(), IModel {
    var chapterId: String = "" //章节的id
    var courseId: String = "" //课程的id
    var chapterName: String = ""//章节的名字
    var volumeName: String = "" //册名称
    var gradeName: String = "" //年级名称
    var versionName: String? = null//教材版本名称
    var id: String = ""//	课程id
    var coverUrl: String? = null//课程封面
    var videoNum: String = ""//视频数量
    var subjectId: String = ""//学科ID
    /**
     * Starts false, so each new entry is unselected until set.
     */
    var isSelect: Boolean = false
    //选择课本是否被选中
    override fun dataType() = 0

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

}
