package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

/**
 * 描述 学习目标详情
 */
data class StudyTargetDetailBean(
        var learnList: List<Learn>,
        var libsCount: Int,
        var libsCountPercentage: String,
        var libsSource: List<LibsSource>,
        var libsTarget: Int,
        var subcjectCount: Int,// 刷题数量
        var subcjectCountPercentage: String,
        var subcjectTarget: Int,// 刷题目标
        var subjectLearn: List<SubjectLearn>,
        var subjectLibsCount: List<SubjectLibsCount>,
        var subjects: List<String>,
        var timeCount: Int = 0,
        var timeCountPercentage: String,
        var timeTarget: Int
) : Serializable {}
