package com.raldezo.dividedroad.mvvm.entity

import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse

/**
 * 跳转到学科的事件
 */
class HomeAllCourseEvent(courseType: Int,musicState: Int,course: CourseBagResponse,cityeResponse: SelectLocationResponse.FzdBsCityVOListBean?,gradeResponse: Grade?) {
}
