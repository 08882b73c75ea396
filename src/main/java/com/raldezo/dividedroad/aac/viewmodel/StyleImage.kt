/*
 * Mutable data class carrying isgrey, levelId and three style strings; its IModel methods return
 * fixed values (0 and empty text) and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

data class StyleImage(
    var isgrey: Int,
    var levelId: Int,
    var styleBrief: String,
    var styleImage: String,
    var styleName: String
) : IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
