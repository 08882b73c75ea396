/*
 * Bundles a question list with total time and current question index.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class HistoryQuestionEntity(
        var  list:List<TrainQuestion>,
        var  totalTime:Int,
        var  questionIndex:Int

):Serializable{

}
