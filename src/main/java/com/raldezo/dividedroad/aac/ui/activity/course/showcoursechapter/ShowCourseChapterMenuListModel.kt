/*
 * Holds two LiveData streams for the chapter menu screen, a layer list and a course video list
 * response, and reports data type 0 with empty text data.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse
import com.raldezo.dividedroad.aac.viewmodel.ListModel

/**
 * IModel for ShowCourseChapterMenuListActivity — dataType=0.
 * Holds MutableLiveData<ListModel> layerList, MutableLiveData<CourseVideoListResponse> courseVideoListResponse.
 */
class ShowCourseChapterMenuListModel : IModel {

    override fun getData(): CharSequence = ""

    val layerList = MutableLiveData<ListModel>()
    val courseVideoListResponse = MutableLiveData<CourseVideoListResponse>()

    override fun dataType(): Int = 0

    override fun onDestroy() {
        // nothing to clear
    }
}
