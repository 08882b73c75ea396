/*
 * Serializable grade entry holding a group, id, name and its volumes.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TrainGrade(
    var gradeGroup: String,
    var id: String,
    var name: String,
    var volumeList: List<TrainGradeVolume>
) : Serializable
