/*
 * Holds one category entry (icon URL, id, name) and reports R.layout.item_list_cat as its IModel
 * data type.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.R
import com.raldezo.base.base.IModel

class CatResponse : IModel {
    var iconUrl: String? = null
    var id: String? = null
    /**
     * Reads never yield null: a null backing field comes back as an empty string.
     */
    var catName: String? = null
        get() {
            return if (field == null) "" else field
        }

    override fun dataType(): Int {
        return R.layout.item_list_cat
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    companion object {

        private const val serialVersionUID = -8608283233861363036L
    }
}
