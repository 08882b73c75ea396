/*
 * Serializable summary of a recently used exercise topic with non-null defaults for every field
 * except subjectId, which may be null.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ExeRecentlyEntity(
        var name:String = "",
        var standards:Int = 0,
        var topicStatus:Int = 1,
        var versionName:String = "",
        var subjectName:String = "",
        var subjectId:String? = "",
        var courseId:String = "",
        var frameworkBelongId:String = "",
        var difficultyGrade:Int = 1,
        var questionTopicId:String = "",
        var volumeName:String = ""
): Serializable {
      /**
       * Declared in the body, so callers set it after construction rather than through the
       * constructor.
       */
      var id:String = ""
}
