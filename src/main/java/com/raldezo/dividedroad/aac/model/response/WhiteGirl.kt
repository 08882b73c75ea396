/*
 * Data class holding isgrey, modelId and styleImage; its IModel methods do nothing, or return an
 * empty string or zero.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

data class WhiteGirl(
    var isgrey: Int,
    var modelId: String,
    var styleImage: String
) : IModel{
    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }
}
