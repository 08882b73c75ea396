/*
 * Holds one answer option of a question, with its code, content and selection state. picture
 * decides whether the content is drawn as an image.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

/**
 * 训练回应model
 */
class TrainSelectionResponse : BaseObservable(), IModel {
    /**
     * 题id
     */
    var id: String? = null
    /**
     * 题选项
     */
    var itemCode: String? = null
        get() = field ?: ""
    /**
     * 题内容
     */
    var itemContent: String? = null
        get() = field ?: ""
    /**
     * 承载方式 1图片
     */
    var itemContentType: Int? = null
    /**
     * 选项状态
     */
    var itemState: Int = 0
    /**
     * 是否被选中
     */
    var isSelect: Boolean = false
    /**
     * 是否是图片
     */
    val picture: Boolean
        get() {
            return when {
                // Content type 1 counts as an image. Otherwise content that starts with the media
                // URL prefix does too, so an image option still shows as one when the type is
                // missing.
                itemContentType == 1 -> true
                else -> itemContent?.startsWith("http://media.example") == true
            }
        }

    override fun dataType() = 0

    override fun onDestroy() {}
    override fun getData(): CharSequence = ""

    companion object {
        private const val serialVersionUID = -8113910894374088047L
    }
}
