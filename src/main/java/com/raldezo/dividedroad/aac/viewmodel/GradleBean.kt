/*
 * A named list item whose type is the item_word_bean layout id; equality and hashing use only
 * name.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class GradleBean : IModel {

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return R.layout.item_word_bean
    }


    var id: String? = null
    var name: String? = null

    override fun equals(other: Any?): Boolean {
        if (other is GradleBean) {
            // The comparison is case-sensitive, two null names count as equal, and a null name
            // hashes to 0.
            return other.name.equals(name, false)
        }
        return false


    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun onDestroy() {
    }
}
