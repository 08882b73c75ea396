package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * Serializable course summary; most flags are Int codes rather than Boolean, so 0 and 1 meanings
 * below must be kept when comparing.
 */
class CourseInfoEntity(
    /**
     * 课程内容简介
     */
    var courseDetail: String? = null,

    /**
     * 群元币余额
     */
    var rb: Double = 0.0,

    /**
     * 学习次数  入口数
     */
    var studySum: Int = 0,
    /**
     * 课程名称，初中语文-人教版秋
     */
    var title: String? = null,

    /**
     * 购课车的数量
     */
    var carSize: Int = 0,

    /**
     * 判断现在是否被添加到车内
     */
    var isAddCar: Boolean = false,

    var lastCourseInfoId: String? = null,
    var group: Int = 1,
    var chapterCatsInfoList: MutableList<CourseBagBookResponse>? = null,

    var bottomType: Int = 0,
    var subjectName: String? = null,
    /**
     * 课程版本
     */
    var versionName: String? = null,
    var videoCount: Int = 0,//课时数
    var coverUrl: String? = null,
    /**
     * 接球窗口期
     */
    var ballWindow: Int = 0,
    /**
     * 课程总积分
     */
    var overallIntegral: Int = 0,
    var isHave: Boolean = false,
    var canWatch: Int = 0,//是否可以看课，某一个章节，1可以看这个章节了，不可以看就只能看体验课
    var isUnit: Int = 1,//是否为单元 0为章节，1为单元
    var exerciseSwitch: Int = 1,//练习册开关 0关闭 1开启
    var isShowChallengeGuidance: Int = 0,// 是否展示游戏指导 1需要，0不需要
    var whetherExercise: Int = 1,//是否有练习册  1有，0没有

    var rB: String = "0.00",//学习券余额

    var todayLearnDuration: Int = 1,//今日学习时长

    var courseType: Int = 1, // 1是直播 ；2是录播 ；3是单独课程 ；4是系列课  ；5是年卡系列课  ；6是套课 若是6，查看课程列表
    //入口在这个firstCourseChapters集合中
    var firstCourseChapters: MutableList<CourseUnitEntity>? = null,
    var lastLearn: CourseLastLearnEntity? = null,//最近学习
    var receivingId: String? = null,
    /**
     * 1为显示续费弹窗，0为不显示
     */
    var renewWindowShow: Int = 0,
    var renewBuy: Int = 1,
) : Serializable
