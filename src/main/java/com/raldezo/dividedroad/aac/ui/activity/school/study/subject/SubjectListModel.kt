/*
 * Holds two LiveData holders for a subject list screen: one for layered list data and one for the
 * course video list response. Its IModel hooks do nothing, report type 0 and return empty data.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study.subject

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse
import com.raldezo.dividedroad.aac.viewmodel.ListModel

class SubjectListModel : IModel {

    val layerList: MutableLiveData<ListModel> = MutableLiveData()

    val courseVideoListResponse: MutableLiveData<CourseVideoListResponse> = MutableLiveData()

    override fun dataType() = 0

    override fun onDestroy() {}

    override fun getData(): CharSequence {
        return ""
    }
}
