package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/* 获取测评信息的 */
class ExeLearnInfoEntity(
    var totalTime :Int=0,//总练习时长
    var todayWrongSum:Int=0,//今日错题数
    var todayTime:Int=0 ,// 今日练习时长
    var todayExerciseSum : Int=0,//今日已完成的题目
    var sevenData: List<ExeLearnTimeEntity>?=null,// 柱状图1周时间
    var practiceTopicList: List<ExeLearnPracticeTopicListEntity>?=null,//题库练习错题记录
    var trainingExerciseList: List<ExeLearnTrainingExerciseListEntity>?=null,//特训错题解析
    var tenTopicList: List<ExeLearnTenTopicListEntity>?=null,//  十连关错题记录

    var passTopicErrorList:List<ExeLearnTrainingExerciseListEntity>?=null//课后练习错题解析


):Serializable{}
