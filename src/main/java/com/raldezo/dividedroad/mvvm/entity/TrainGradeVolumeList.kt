/*
 * Holds a titled, serializable list of grade volumes and can regroup those volumes into a single
 * entry under a fixed title.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TrainGradeVolumeList(
    var title: String,
    var gradeVolumeList: List<TrainGradeVolume>
) : Serializable {

    /**
     * Returns zero or one entries: an empty list when gradeVolumeList is empty, otherwise one new
     * group under the fixed title sharing this same list. This object's own title is not used.
     */
    fun listGradeVolume(): List<TrainGradeVolumeList> {
        val volumeList = ArrayList<TrainGradeVolumeList>()
        if (gradeVolumeList.isNotEmpty()) {
            volumeList.add(TrainGradeVolumeList("上下册", gradeVolumeList))
        }
        return volumeList
    }
}
