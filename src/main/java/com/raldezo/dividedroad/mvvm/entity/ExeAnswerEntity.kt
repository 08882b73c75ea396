/*
 * One submitted answer; every field has @Expose, so Gson keeps it when filtering on that
 * annotation.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

class ExeAnswerEntity(
    @Expose
    var topicId:String?="",
    @Expose
    var subAnswer:String?="",
    @Expose
    var num:Int = 0,
    @Expose
    var subjectId:String?=""
):Serializable{}
