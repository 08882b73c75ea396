package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * subjectName 科目类型 0 语文2 数学3 英语
 */
class CourseChapterEntity(
    var chapterTree: List<CourseChapterTreeEntity>? = null,
    var subjectName: String? = null,
    var versionName: String? = null
):Serializable
