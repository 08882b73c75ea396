/*
 * Serializable snapshot of training progress: a chapter category id, the question list, a position
 * index, and the owning user id with two timestamps.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable
import java.util.ArrayList

class TrainCacheInfo : Serializable{
    var courseChapterCatsId: String? = null
    var trainList: ArrayList<TrainQuestion>? = null
    var position = 0

    /**
     * 当前账号的UserId
     */
    var userId: String? = null

    /**
     * 最后记录时间
     */
    var recordTime: Long = 0

    /**
     * 上次记录时间
     */
    var lastRecordTime: Long = 0

}
