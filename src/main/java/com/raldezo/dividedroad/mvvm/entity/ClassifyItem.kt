/*
 * Serializable classify item whose four fields are non-null and default to empty strings.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ClassifyItem : Serializable {
    var id: String = ""
    var parentId: String = ""
    var classifyName: String = ""
    var icoUrl: String = ""
}
