/*
 * Serializable request carrying a grade id and two id lists; @field:Expose puts Gson's annotation
 * on each backing field, so Gson set to require Expose still writes all three.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

class CreateDiyCourseRequest(@field:Expose var gradeId: String?,
                             @field:Expose var volumeIds:List<String>?,
                             @field:Expose var chapterCatsInfoIds:List<String>?):Serializable
