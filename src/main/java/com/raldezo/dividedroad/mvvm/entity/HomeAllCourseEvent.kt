package com.raldezo.dividedroad.mvvm.entity

import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse

/**
 * 跳转到学科的事件
 */
class HomeAllCourseEvent(val courseType: Int,val musicState: Int,val course: CourseBagResponse,val cityeResponse: SelectLocationResponse.FzdBsCityVOListBean?,val gradeResponse: Grade?) {
}
