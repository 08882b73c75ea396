/*
 * Holds one textbook record with its grade, section, subject, version, volume, audit and
 * video-count fields, and can go through Java serialization.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.entity

import java.io.Serializable

/**
 * Six properties have no default and must always be passed: isDownload, sonCatsList, sort and
 * status (typed Any) and videoCount and videoSum (Int). The other 24 default to null. As a data
 * class, equals, hashCode and copy use all 30 properties. Serializing an instance fails if an Any
 * property holds a non-serializable object.
 */
data class TextbookInfo(
    var createBy: String? = null,
    var createDate: String? = null,
    var createUserName: String? = null,
    var delFlag: String? = null,
    var gradeId: String? = null,
    var gradeName: String? = null,
    var id: String? = null,
    var image: String? = null,
    var isDownload: Any,
    var name: String? = null,
    var sectionId: String? = null,
    var sectionName: String? = null,
    var sonCatsList: Any,
    var sort: Any,
    var status: Any,
    var studentId: String? = null,
    var subjectId: String? = null,
    var subjectName: String? = null,
    var teacherId: String? = null,
    var textbookId: String? = null,
    var ttbId: String? = null,
    var updateBy: String? = null,
    var updateDate: String? = null,
    var versionId: String? = null,
    var versionName: String? = null,
    var videoCount: Int,
    var videoSum: Int,
    var videoTitle: String? = null,
    var volumeId: String? = null,
    var volumeName: String? = null
) : Serializable
