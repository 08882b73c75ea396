package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose
import java.io.Serializable

/*
 * @Description
 * 课程列表请求对象
 */

class CourseListRequest(

    /**
     * 省份id
     */
    @Expose
    var provinceId: String?,

    /**
     * 城市id
     */
    @Expose
    var cityId: String?,

    /**
     * 年级id
     */
    @Expose
    var gradeId: String?,

    /**
     * 第几页
     */
    @Expose
    var page: String?,

    /**
     * 每页多少条内容
     */
    @Expose
    var pageSize: String?

) : Serializable
