/*
 * Serializable snapshot of a practice session: its questions, current position and elapsed
 * duration, tagged with date, user and grade.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * @Description:练一练缓存
 */
class ExerciseTenCacheInfo : Serializable {
    var date = ""
    var userId : String? = null
    var gradeId : String? = null
    var questionList : ArrayList<ExeQuestionEntity>? = null
    var position : Int = 0
    var duration : Long = 0
}
