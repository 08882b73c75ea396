package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

/**
 * 课程播放记录
 * @property chapterId String 课次id
 * @property chapterTitle String 课次名
 * @property chapterCatId 课程ID
 * @property unitClassId 类型分类ID
 */
class CoursePlayHis : Serializable {
    var chapterId: String = ""
    var chapterTitle: String = ""
    var chapterCatId: String = ""
    var unitClassId: String = ""
}
