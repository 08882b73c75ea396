/*
 * Serializable subject entry for choosing what to train, carrying its available versions plus the
 * chosen version's id, image, name and progress counters.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * versionsList has no default and must be passed, even as null.
 */
class TrainSelectEntity(var id: String="",
                        var subjectName:String="",
                        var selectVersion: String="",
                        var partyBuilding:String="",
                        var versionsList: MutableList<TrainSelectVersionEntity>?,
                        var verId:String="",
                        var verImg:String="",
                        var verName:String="",
                        var oldTrain:String="",
                        var courseChapterCatsId:String="",
                        var trainNum:String="0",
                        var totalAnswered:Int=0,
                        var total:Int=0):Serializable{
}
