/*
 * Holds one complaint-reason category as a tree node for the adapter library's node-based list,
 * with its detailed reasons as child nodes.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

//根节点数据  投诉原因（大类）
data class ComplaintRootReasonEntity(
    val createBy: String?,
    val createTime: String?,
    val delFlag: Int?,
    val id: String?,
    val title: String?,
    val infoList: List<ComplaintSecondReasonEntity>?
) : BaseExpandNode(), Serializable {

    /**
     * Builds a new mutable list from infoList on every read, so edits to it never reach infoList;
     * returns null when infoList is null.
     */
    override val childNode: MutableList<BaseNode>?
        get() = infoList?.toMutableList()
}
