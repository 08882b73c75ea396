/*
 * Carries the filters and paging for a subject list request; when Gson excludes fields without
 * @Expose, all five still serialize.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

class SubjectListRequest(@Expose var sortId: String?,
                         @Expose var gradeId: String?,
                         @Expose var volumeId: String?,
                         @Expose var page: Int,
                         @Expose var pageSize: String?): Serializable{
}
