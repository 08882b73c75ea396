/*
 * Groups four LiveData holders into one IModel: the play video course response, the chapter and
 * layer ListModels, and the course video list. Its dataType is 0, its data text is empty and
 * onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse
import com.raldezo.dividedroad.aac.model.response.PlayVideoListCouseResponse

class ShowCourseChapterListModel : IModel {
    val playVideoListCouseResponse = MutableLiveData<PlayVideoListCouseResponse>()
    val chapterList = MutableLiveData<ListModel>()
    val layerList = MutableLiveData<ListModel>()
    val courseVideoListResponse = MutableLiveData<CourseVideoListResponse>()
    override fun dataType(): Int {
        return 0
    }
    override fun getData(): CharSequence {return ""}
    override fun onDestroy() {

    }
}
