/*
 * Observable course data that holds video and courseware lists plus their details. The video
 * detail sits in LiveData so observers see changes, while the PPT detail is a plain field.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel

/**
 * 课堂的课程
 *
 */
class ClassroomModel : BaseObservable(), IModel {
    var courseVideoList: MutableList<CourseVideoModel>? = null
    var coursewareList: MutableList<CoursewareModel>? = null
    var videoDetail: MutableLiveData<CourseVideoDetail?> = MutableLiveData()
    var pptDetail: CoursewareDetail? = null

    /**
     * Its data type is always 0, and getData returns empty text.
     */
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

}
