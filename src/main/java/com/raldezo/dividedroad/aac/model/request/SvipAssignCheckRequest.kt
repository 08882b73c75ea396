/*
 * Every argument is required, though null is allowed; days is carried as a String, not a number.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose

import java.io.Serializable

class SvipAssignCheckRequest(
        @Expose var courseId: String?,  //课程id
        @Expose var userId: String?,  //用户id
        @Expose var days: String? //时长
) : Serializable
