/*
 * Holds a list of dictionary item responses behind the IModel interface.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.ItemResponse

/**
 * Description: 字典项
 */
class DictModel : IModel {


    /**
     * Null until assigned; nothing in this class reads it.
     */
    var items: List<ItemResponse>? = null

    /**
     * Always reports type 0, and getData always returns an empty string.
     */
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }
    /**
     * There is nothing to release here.
     */
    override fun onDestroy() {
    }


    companion object {

        private const val serialVersionUID = 5381039099182883482L
    }
}
