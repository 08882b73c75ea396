/*
 * Carries one course's detail: chapter catalogue, browsing history, nullable status and canAssign
 * flags, title, and an isRenew flag defaulting to 0.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.raldezo.base.aac.model.response.CourseHistoryResponse
import java.io.Serializable

class CourseDetailEntity(
    var chapterCatInfo: MutableList<CourseBagBookResponse>? = null,
    var browsingHistory: CourseHistoryResponse? = null,
    var id: String? = null,
    var status: Int? = null,
    var canAssign: Int? = null,
    var isRenew: Int = 0,
    var courseTitle: String? = null
) : Serializable
