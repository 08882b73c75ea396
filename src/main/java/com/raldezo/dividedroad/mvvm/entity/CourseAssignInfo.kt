package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class CourseAssignInfo (
    var catName: String?,// 课程等级
    var courseBrief: String?, // 课程概述
    var courseId: String?, // 课程ID
    var title: String?, // 课程名称
    var coverUrl: String?, // 课程封面
    var isAssign: Int,    // 是否已分配 (0:未分配,1:已分配)
    var remainTime: String?,  // 购买时间
    var sonList: List<SonAccount>?,//分配的人员信息列表
    var openTime: String?, //   开课日期
    var maxYear: Int?, //    最大年限(年)
    var maxDay: Int?, //    最大天数
) : Serializable {
    /**
     * Preset values are declared outside the constructor, so data-class-style equality and copying
     * ignore them.
     */
    var preSetYearPosition: Int?=null//预设最大年限
    var preSetEtDays: String?=null//预设的剩余使用时间
    var preSetAllDays: String?=null//预设的总使用时间
}
