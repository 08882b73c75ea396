/*
 * Serializable page model holding three optional lists of element data for banners and menu, plus
 * integer counters and a long training time.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ExerciseConcentrationEntity (
        var topBanner:List<ModelElementData>? = null,
        var menu:List<ModelElementData>? = null,
        var banners:List<ModelElementData>? = null,
        var integral:Int = 0,
        var tenQuestionNew:Int = 1,
        var trainingExerciseTime:Long = 0,
        var dayAccomplish:Int = 0

):Serializable
