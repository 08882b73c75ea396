/*
 * A selectable cell with an id and text, an unlock state starting at 0, and starting unselected.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SelectCellEntity : Serializable {
    var id: String? = ""
    var cell: String? = ""
    var unlockState: Int = 0
    var isSelect: Boolean = false
}
