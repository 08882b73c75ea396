/*
 * Serializable question record carrying content, answers, options and analysis. Two computed
 * properties turn the numeric difficulty and subject type codes into display labels.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ExeQuestionEntity(
        var courseId:String? = null,
        var content:String?,
        var courseInfo:String?,
        var creatTimeInfo: String?,
        var difficulty:Int = 1,
        var errorSum:Int = 0,
        var errorTocId:String?,
        var subAnswer:String?,
        var subjectType:Int = 1,
        var title:String? = "",
        var options:List<OptionsEntity>?,
        var answerAnalysis: AnalysisEntity?,
        var topicId:String?,
        var id:String?,
        var hasSolveProblemsVideo:Int = 0,

        var gradeId:String? = null,
        var subjectId:String? = null,
        var subjectName:String? = "",
        var name:String? = null,

        var whetherCollect:Int = 0
):Serializable {
    /**
     * Recomputed on every read, so a later change to difficulty shows at once; codes outside 1 to
     * 3, such as 0 or 4, get the same label as 1.
     */
    val difficultyStr: String
        get() {
            return when(difficulty){
                1->{
                    "难度：简单"
                }2->{
                    "难度：中等"
                }3->{
                    "难度：困难"
                }else ->{
                    "难度：简单"
                }
            }
        }
    val subjectTypeStr:String
        get() {
            // Codes 1 to 5 each map to a question type label; any other code, such as 6, yields an
            // empty string.
            return when(subjectType){
                1->"单选题"
                2->"判断题"
                3->"填空题"
                4->"主观题"
                5->"多选题"
                else->""
            }
        }

}
