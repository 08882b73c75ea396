/*
 * Holds a user's learning statistics as an observable binding model and answers IModel with fixed
 * values: onDestroy does nothing, getData returns an empty string and dataType returns 0. Every
 * count starts at 0 and text fields start null, except the two subject fields, which start as
 * empty strings.
 */
package com.raldezo.dividedroad.mvvm.entity

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.StudyDailyResponse

class LearnedDataResponse : BaseObservable(), IModel {
    var achievementSum ///    我的成就数量
            = 0
    var costumeSum ///    习服数量
            = 0
    var courseDayNumber ///    学习天数
            = 0
    var exerciseNumber ///    刷题总数
            = 0
    var exerciseNumberCorrect ///    答题正确率
            = 0
    var exerciseNumberProbability = 0
    var headimgUrl ///    头像
            : String? = null
    var maxClockDays ///    最多毕业考打卡科目天数
            = 0
    var maxSubjectDays = 0

    var nickname ///    姓名
            : String? = null
    var punchClockDays ///    打卡总天数
            = 0
    var scoreDays ///    获得分数
            = 0
    var shareClockDays ///    分享打卡天数
            = 0
    var suitSum ///    套装数量
            = 0
    var treeList: List<StudyDailyResponse>? = null
    var videoSum ///    视频学习讲数
            = 0
    var watchTimeSum ///    观看总时长
            = 0
    var weekVideoProbability = 0
    var weekVideoSum ///    视频观看讲数(本周)
            = 0
    var weekVideoTime = 0
    var whetherMain ///    0不是主播   1是主播
            = 0
    /**
     * Private, so the hand-written getter and setter below are its only accessors, and the setter
     * takes only a non-null String.
     */
    private var maxSubjectName ///  最多打卡科目的科目的名称
            = ""
    /**
     * Typed as a String starting empty, unlike the Int day counts above.
     */
    var minSubjectDays ///  最少打卡科目天数
            = ""

    fun getMaxSubjectName(): String {
        return maxSubjectName
    }

    fun setMaxSubjectName(maxSubjectName: String) {
        this.maxSubjectName = maxSubjectName
    }

    override fun onDestroy() {}
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }
}
