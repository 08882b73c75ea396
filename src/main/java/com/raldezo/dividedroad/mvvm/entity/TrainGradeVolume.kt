/*
 * Serializable volume entry with an id, a name and an integer sort key.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TrainGradeVolume(
    var id: String,
    var volumeName: String,
    var volumeSort: Int
) : Serializable
