/*
 * Serializable version option whose Gson mappings accept two possible JSON key names for the id
 * and name.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads "id" or "versionId" into id and "verName" or "versionName" into verName, and writes
 * the first name of each pair.
 */
class TrainSelectVersionEntity(@SerializedName(value = "id",alternate = ["versionId"]) var id: String="",
                               var verImg:String="",
                               @SerializedName(value = "verName",alternate = ["versionName"]) var verName:String="",
                               var courseChapterCatsId:String="",
                               var oldTrain:String="",
                               var trainNum: String=""):Serializable{
    /**
     * Declared outside the constructor, so it starts empty and must be set afterwards.
     */
    var courseId: String=""
}
