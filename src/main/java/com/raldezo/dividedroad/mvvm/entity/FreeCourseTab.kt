package com.raldezo.dividedroad.mvvm.entity

import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse
import java.io.Serializable

/**
 * @Description: 免费课程的Tab bean
 */
class FreeCourseTab(
    var classifyName: String?,
    var id: String?,
    var typesetting: Int,//分类排版 1-横向 2-纵向
    var children: ArrayList<FreeCourseTab>?,
    var videos: ArrayList<CourseFreeResponse>?
) : Serializable
