/*
 * Holds the home page payload: nullable lists of banners, grid items and menus, plus nested course
 * progress and other counters. The nested classes are also Serializable, so Java serialization of
 * the outer object covers them too.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * Only banners has a default, so callers must pass every other argument. isBuyCourse also appears
 * in CourseInfo and OtherInfo as separate fields, and nothing keeps the three equal.
 */
class HomePageInfo(
    var banners: List<ModelElementData>? = null,
    var courseInfo: CourseInfo?,
    var gridList: List<ModelElementData>?,
    var isBuyCourse: Int,
    var menus: List<ModelElementData>?,
    var otherInfo: OtherInfo?) : Serializable {
    data class CourseInfo(
        var auditPassTime: Int,
        var chapterCatId: String,
        var courseId: String,
        var defeat: String,
        var isBuyCourse: Int,
        var studyCourse: String?,
        var totalLearnDays: Int = 0,
        var dayDuration: Int = 0,//今天学习时长
        var isLearn: Int = 0,
        var totalDuration: Long = 0L,//	总学习时长
        var headimgUrl: String?,
        var familyPunchClock: Int = 0,
        var familyMin: Int = 0,//家庭打卡时长
        var familyIsPunchClock: Boolean = false,//今天是否打卡
        var punchCardShareUrl: String? = null) : Serializable//打卡分享Url

    /**
     * Every parameter has a default, so OtherInfo() gives zeros, false and null. userlevel and
     * recommendedOpen are val and cannot change after construction.
     */
    data class OtherInfo(
        var carNum: Int = 0,
        var isBuyCourse: Int = 0,
        var msgNum: Int = 0,
        var headimgUrl: String? = null,
        val userlevel: Int = 0,
        val recommendedOpen: Boolean = false
    ) : Serializable
}
