/*
 * Holds LiveData for a course package's subjects, the textbooks under them and the currently
 * selected textbook.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.CombinationCourseSubject
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse

class CourseBookModel : BaseObservable(), IModel {
    // 该课程包下科目信息
    var subjects = MutableLiveData<MutableList<CombinationCourseSubject>>()

    // 所有该科目下的教材
    var courseCats = MutableLiveData<MutableList<CourseBagBookResponse>>()

    // 当前选中的教材
    var selectedBook = MutableLiveData<CourseBagBookResponse>()
    /**
     * The IModel members return fixed values: an empty string and type 0, and onDestroy does
     * nothing, so the LiveData keep their values.
     */
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {}
}
