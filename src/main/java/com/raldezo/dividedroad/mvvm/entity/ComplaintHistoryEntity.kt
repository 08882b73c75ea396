/*
 * Describes one filed complaint and its attached images as immutable data classes with generated
 * equality and copy.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * Every field but status is nullable with no default, so callers must pass each one; status alone
 * may be omitted and becomes 0.
 */
data class ComplaintHistoryEntity (
    val complaintId: String?,
    val complaintTargetAccount: String?,
    val createTime: String?,
    val delFlag: Int?,
    val describe: String?,
    val handleContent: String?,
    val id: String?,
    val imgList: List<Img>?,
    val occurTime: String?,
    val status: Int = 0,
    val title: String?,
    val updateBy: String?,
    val updateTime: String?,
    val userId: String?
) : Serializable {

    /**
     * Here delFlag is a String, whereas the outer delFlag is an Int.
     */
    data class Img(
        val createBy: String?,
        val createTime: String?,
        val delFlag: String?,
        val examineId: String?,
        val filePath: String?,
        val fileUrl: String?,
        val id: String?,
        val sort: Int?,
        val updateBy: String?
    ) : Serializable
}
