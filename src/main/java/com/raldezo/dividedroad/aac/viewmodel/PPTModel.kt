/*
 * A serializable item that pairs one image URL with a selection flag that starts false.
 */
package com.raldezo.dividedroad.aac.viewmodel

import java.io.Serializable

/**
 * 描述:ppt模型
 */
class PPTModel : Serializable {

    var imgUrl: String? = null

    /**
     * 是否已选中
     */
    var isSelected = false //false
}
