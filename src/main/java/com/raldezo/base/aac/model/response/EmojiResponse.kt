/*
 * Holds one emoji entry rendered with item_list_emoji. imageUrl reads as an empty string when
 * unset, so callers get "" instead of null.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.R
import com.raldezo.base.base.IModel

class EmojiResponse : IModel {
    var id: String? = null

    var imageName: String? = null

    var imageUrl: String? = null
        get() = field ?: ""

    override fun dataType(): Int {
        return R.layout.item_list_emoji
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID: Long = 1083756798886128134
    }
}
