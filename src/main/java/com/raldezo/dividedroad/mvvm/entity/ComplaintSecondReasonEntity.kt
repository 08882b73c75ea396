/*
 * Holds one detailed complaint reason as a node under a category; fatherTitle and isSelect are
 * var, so they can change after construction.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

//子节点数据 投诉原因（细分）
data class ComplaintSecondReasonEntity(
    val classId: String?,
    val createBy: String?,
    val delFlag: Int?,
    val id: String?,
    val sort: String?,
    val title: String?,
    val updateBy: String?,
    var fatherTitle:String?,
    var isSelect:Boolean=false
) : BaseNode(), Serializable {
    /**
     * A fixed null child list gives this node no children.
     */
    override val childNode: MutableList<BaseNode>? = null
}
