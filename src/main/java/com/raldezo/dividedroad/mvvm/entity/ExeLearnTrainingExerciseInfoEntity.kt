/*
 * Serializable record for one training exercise question, with nullable string identifiers and
 * text, plus integer title type and level.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ExeLearnTrainingExerciseInfoEntity(
    var exerciseLibId:String? = null,
    var questionInfo:String? = null,
    var questionTitle:String? = null,
    var questionTitleType:Int = 0,
    var topicId:String? = null,
    var levelId:Int = 0 ,
    var levelName:String? = null
): Serializable
