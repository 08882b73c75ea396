/*
 * Serializable, mutable holder of two nullable ids, courseId and chapterCatsInfoId.
 */
package com.raldezo.dividedroad.mvvm.event

import java.io.Serializable

/**
 * 改变课程
 *
 */
class ChangeCourseEventBus  :Serializable{
    var courseId:String?=""
    var chapterCatsInfoId:String?=""

    /**
     * Both arguments default to an empty string, but null may still be passed.
     */
    constructor(courseId: String?= "", chapterCatsInfoId: String?= "") {
        this.courseId = courseId
        this.chapterCatsInfoId = chapterCatsInfoId
    }


}
