/*
 * Serializable report of one finished exercise session, holding its scores, timing, titles and the
 * answered topics as a list of ExeQuestionEntity. Two computed properties turn the numeric
 * difficultyGrade into display text.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ExeAnswerReportEntity(
    var courseId:String="",
    var frameworkBelongId:String="",
    var difficultyGrade:Int=0,
    var tquestionTopicId:String="",
    var standards:Int=0,
    var accuracy:Int=0,
    var creatTime:String?=null,
    var creatTimeInfo:String?=null,
    var duration:Int=0,// 时长
    var id:String?=null,
    var questionTopicName:String?=null,
    var standardsIntegral:Int=0,
    var integral:Int=0,
    var gradeId:String?=null,
    var userId:String?=null,
    var title:String?=null,
    var courseInfo:String?=null,
    var shareTime:String?=null,
    var topics:List<ExeQuestionEntity>?=null,

    var subjectName:String?=null


):Serializable{

    /**
     * Maps difficultyGrade 1, 2 and 3 to the prefixed easy, medium and hard labels; any other
     * value, including the default 0, falls back to the easy label, so grade 5 shows 难度：简单.
     */
    val difficultyGradeStr: String
        get() = when(difficultyGrade){
            1 -> {
                "难度：简单"
            }
            2 -> {
                "难度：中等"
            }
            3 -> {
                "难度：困难"
            }
            else -> {
                "难度：简单"
            }
        }

    /**
     * Same mapping as difficultyGradeStr without the 难度： prefix, so grade 2 gives 中等.
     */
    val difficultyGradeStrShort: String
        get() = when(difficultyGrade){
            1 -> {
                "简单"
            }
            2 -> {
                "中等"
            }
            3 -> {
                "困难"
            }
            else -> {
                "简单"
            }
        }
}
