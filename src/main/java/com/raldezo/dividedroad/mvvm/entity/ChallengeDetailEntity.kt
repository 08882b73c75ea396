/*
 * Serializable challenge record: chapter and course ids, count, time used, raw exercise data, pass
 * status, course info and the list of challenge libraries.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew

import java.io.Serializable

class ChallengeDetailEntity : Serializable {

    var chapterTitle: String = ""

    var createTimeInfo: String = ""

    var courseId:String=""

    var chapterId:String=""

    var chapterCatId: String=""

    var count: String=""

    var useTime: String=""

    /**
     * Only exerciseData and libs can be null; the other strings default to empty, so only these
     * two need null checks.
     */
    var exerciseData: String? = null

    var passStatus: Int = 0//-1不达标 、0不进行考试 、1达标

    var courseInfo: String = ""

    var libs: List<ChallengeResponseNew>? = null
}
