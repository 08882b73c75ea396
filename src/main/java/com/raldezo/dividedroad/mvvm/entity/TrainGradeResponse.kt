/*
 * Serializable response with primary and middle school grade lists, regrouped by listGrade.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TrainGradeResponse(
    var primarySchool: List<TrainGrade>,
    var middleSchool: List<TrainGrade>
) : Serializable {
    /**
     * Adds a titled section only for each non-empty list, primary first, so two empty lists give
     * an empty result.
     */
    fun listGrade(): List<TrainGradeList>{
        val data = arrayListOf<TrainGradeList>()
        if (primarySchool.isNotEmpty()){
            data.add(TrainGradeList("小学", primarySchool))
        }
        if (middleSchool.isNotEmpty()){
            data.add(TrainGradeList("初中", middleSchool))
        }
        return data
    }
}
