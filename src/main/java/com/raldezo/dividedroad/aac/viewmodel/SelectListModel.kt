/*
 * Turns selection into a toggle over the inherited selected collection: an entry is added when
 * absent and removed when present. When single is set, any add clears earlier choices first. Every
 * change calls notifyChange, and each overload returns false on every path.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

open class SelectListModel : ListModel() {
    override fun isSelect(i: Int): Boolean {
        // Looks up by position in items first and falls back to item?.getData(i) when items is
        // null or too short.
        val model = items?.getOrNull(i)?:item?.getData(i)
        return selected.contains(model)
    }

    override fun select(i: Int): Boolean {
        // Indexes at or beyond getDataCount() are ignored without notifying.
        if (getDataCount() > i) {
            val model = items?.getOrNull(i)?:item?.getData(i)
            if (model != null) {
                if (selected.contains(items?.getOrNull(i)?:item?.getData(i)!!))
                    selected.remove(items?.getOrNull(i)?:item?.getData(i)!!)
                else {
                    if (single)
                        selected.clear()
                    selected.add(items?.getOrNull(i)?:item?.getData(i)!!)
                }
                notifyChange()
            }
        }
        return false
    }

    override fun select(model: IModel?): Boolean {
        if (model==null)
            return false
        if (selected.contains(model))
            selected.remove(model)
        else {
            if (single)
                selected.clear()
            selected.add(model)
        }
        notifyChange()
        return false
    }

    override fun select(model: IModel?, selected: Boolean): Boolean {
        if (model==null)
            return false
        // Sets rather than toggles: false removes the model, and true adds it after the
        // single-mode clear.
        if (!selected)
            this.selected.remove(model)
        else {
            if (single)
                this.selected.clear()
            this.selected.add(model)
        }
        notifyChange()
        return false
    }
}
