/*
 * Serializable titled group of exercise info records, where the list itself may be null.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ExeLearnTrainingExerciseListEntity(
        var list: List<ExeLearnTrainingExerciseInfoEntity>? = null,
        var title:String? = null
): Serializable
