/*
 * Summarizes study duration, library count and subject count, with optional share texts and Info
 * entries; the target fields sit outside the constructor, so equals, hashCode and copy ignore
 * them.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

data class StudySubjectBean constructor(
    var duration: Int,
    var libsCount: Int,
    var subjectCount: Int,
    var shareTitle: String?=null,
    var shareSubtitle: String?=null,
    var shareSubjectListStr: String?=null,
): Serializable {
   var info: List<Info>?=null
    var isTarget=false
    var targetDuration:Int=0
    var targetSubjectCount:Int=0
    var targetlibsCount:Int=0
}
