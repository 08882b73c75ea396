/*
 * Holds one hazard-list entry (its creator, update, image, video and regulation-basis text) and
 * answers IModel with fixed values: empty text, the item_question layout resource id as its type,
 * and a no-op onDestroy.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 * 隐患清单
 */
data class FzdProblems(
    /**
     * 创建人员账号
     */
    var createAccount: String,

    /**
     * 创建人员名称
     */
    var createName: String,

    /**
     * 创建时间
     */
    var createTime: String,

    /**
     * 展示内容
     */
    var displayContent: String,

    var id: String,

    /**
     * 检查标准图片说明
     */
    var imageDescription: String,

    /**
     * 图片说明
     */
    var imageTextExplain: String,

    /**
     * 法规依据链接
     */
    var link: String,

    /**
     * 隐患内容条目
     */
    var problemTitle: String,

    /**
     * 隐患内容分类
     */
    var problemTypesId: String,

    /**
     * 排序依据
     */
    var sort: Int,

    /**
     * 数据状态
     */
    var status: Int,

    /**
     * 法规依据
     */
    var textDescription: String,

    /**
     * 更新人员名称
     */
    var updateName: String,

    /**
     * 更新时间
     */
    var updateTime: String,

    /**
     * 检查标准视频说明
     */
    var videoDescription: String
) : IModel {
    /**
     * Always an empty CharSequence whatever the fields hold, so displayContent and problemTitle
     * are not returned here.
     */
    override fun getData(): CharSequence = ""

    override fun dataType(): Int = R.layout.item_question
    /**
     * Keeps only strings and numbers, so there is nothing to release.
     */
    override fun onDestroy() {

    }
}
