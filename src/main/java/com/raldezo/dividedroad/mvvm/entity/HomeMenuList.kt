/*
 * Titled group of model elements; list starts null, title starts empty.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class HomeMenuList : Serializable {
    var list: List<ModelElementData>? = null
    var title: String = ""
}
