/*
 * A selectable option with an optional id, title and image.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

/**
 * 选项
 */
class Option(title: String? = null, isSelect: Boolean = false) : Serializable {
    var id: String? = null
    var title: String? = title
    var imageUrl: String? = null
    /**
     * Title and selection come from the constructor; the option starts enabled.
     */
    var isSelect: Boolean = isSelect
    var isEnabled: Boolean = true
}
