/*
 * Describes an exam as a list entry whose item type is 2 by default.
 */
package com.raldezo.dividedroad.aac.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Equality uses only itemType, so exams with the same type compare equal.
 */
data class Exam(
    override val itemType: Int = 2
) : Serializable, MultiItemEntity {
    var createDate: String? = null
    var id: String? = null
    var lastDate: String? = null
    var publishDate: String? = null
    var status: Int = 0
    var taskId: String? = null
    var textbookId: String? = null
    var textbookName: String? = null
    /**
     * Gson accepts either title or taskTitle.
     */
    @SerializedName(alternate = ["taskTitle"], value = "title")
    var title: String? = null
}
