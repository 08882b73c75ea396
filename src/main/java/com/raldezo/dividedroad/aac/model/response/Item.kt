/*
 * Selectable option with an id, a name and a type, shown with the item_pop_selectgrad_innerrv
 * layout. Equality and hashing use only id and name, so two items that differ only in type are
 * equal.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class Item:IModel{

    var id:String =""
    var name:String =""
    var type:String =""

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (id == (other as Item).id &&
            name == other.name) return true
        return false
    }

    override fun toString(): String {
        return "Grade(id='$id', name='$name')"
    }

    /**
     * Sums the two hashes, which stays consistent with equals.
     */
    override fun hashCode(): Int {
        val result = id.hashCode()
        return name.hashCode() + result
    }

    override fun dataType(): Int {
        return R.layout.item_pop_selectgrad_innerrv
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }
}
