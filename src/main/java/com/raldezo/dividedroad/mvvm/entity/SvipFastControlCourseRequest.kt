/*
 * Serializable request body whose two fields carry Gson's Expose annotation.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

class SvipFastControlCourseRequest(
    @Expose var courseIds: List<String>,

    @Expose var opeatePassword: String?
) : Serializable
