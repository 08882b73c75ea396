/*
 * Serializable titled group of grades, as built by TrainGradeResponse.listGrade.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TrainGradeList(
    var title: String,
    var gradeList: List<TrainGrade>
) : Serializable
