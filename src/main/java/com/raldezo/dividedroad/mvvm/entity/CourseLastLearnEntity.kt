package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/*
 * @Description
 * 用于进入上一次学习的章节
 */

class CourseLastLearnEntity(
    var chapterId: String? = null,
    var playTime: Long = 0,
    var vodTime: Long = 0,
    var chapterTitle: String? = null,
    var vodCoverUrl: String? = null,
    var vodTxId: String? = null,
    var firstCourseChaptersId: String? = null
) : Serializable
