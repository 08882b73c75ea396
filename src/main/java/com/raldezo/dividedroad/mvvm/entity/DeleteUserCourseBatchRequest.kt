/*
 * Serializable request with two nullable strings, both exposed to Gson; delCourseIds is one
 * String, not a list.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

class DeleteUserCourseBatchRequest(@field:Expose var delCourseIds: String?, @field:Expose var operationPassword: String?):Serializable
