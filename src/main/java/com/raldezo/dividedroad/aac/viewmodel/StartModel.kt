/*
 * Data-binding model for the start screen that also serves a list of StartResponse items through
 * IList. Writing start or index calls notifyChange, which refreshes every bound property and not
 * just the one written. That matters because reading index is true only while both its stored flag
 * and start are true. For example, with index stored true and start false, index reads false;
 * after start is set to true it reads true.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.StartResponse

class StartModel : BaseObservable(), IList, IModel {

    @Bindable
    var start = false
        set(value) {
            field = value
            notifyChange()
        }

    @Bindable
    var index = true
        get() = field && start
        set(value) {
            field = value
            notifyChange()
        }

    var items: List<StartResponse>? = null

    var time = 0

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    /**
     * Returns null when items is null; a position outside the list still throws from List.get.
     */
    override fun getData(position: Int): IModel? {
        return items?.get(position)
    }

    /**
     * An unset item list counts as zero items.
     */
    override fun getDataCount(): Int {
        return items?.size ?: 0
    }

    override fun getDataStr(tag: String, position: Int): CharSequence {
        return ""
    }

    override fun getTag(position: Int): CharSequence {
        return ""
    }

    override fun isDelable(): Boolean {
        return false
    }

    /**
     * No position is ever reported as selected, and select below never changes anything.
     */
    override fun isSelect(position: Int): Boolean {
        return false
    }

    override fun onDestroy() {

    }

    override fun select(position: Int): Boolean {
        return false
    }
}
