/*
 * Serializable multi-type list item carrying textbook and task fields; its item type defaults to
 * QuickMultipleEntity.ITEMTYPE.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MySection(
    override val itemType: Int = QuickMultipleEntity.ITEMTYPE
) :
    MultiItemEntity, Serializable {

    val name: String? = null
    val textbookId: String? = null
    val textbookName: String? = null
    val publishDate: String? = null

    val taskId: String? = null

    /**
     * Gson accepts either the title or the taskTitle JSON key here.
     */
    @SerializedName(value = "title", alternate = ["taskTitle"])
    val title: String? = null

    /**
     * Unlike the other fields, lastDate is mutable, so it can be set after parsing.
     */
    var lastDate : String ? = null

}
