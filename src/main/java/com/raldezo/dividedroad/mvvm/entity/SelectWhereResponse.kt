/*
 * Holds the chosen grade, city and volume as id and name pairs, all empty by default, in an
 * observable model.
 */
package com.raldezo.dividedroad.mvvm.entity

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class SelectWhereResponse : BaseObservable(), IModel {
    var gradeId: String = ""
    var gradeName: String = ""
    var cityId: String = ""
    var cityName: String = ""
    var volumeId: String = ""
    var volumeName: String = ""

    /**
     * Joins the grade and volume names with no separator and leaves out the city, so "Grade 3" and
     * "Vol 1" give "Grade 3Vol 1".
     */
    fun getGradeVolumeStr(): String {
        return "$gradeName$volumeName"
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }
}
