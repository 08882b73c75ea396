/*
 * Holds a city name and its area strings, serving the areas as an indexed list: getDataCount gives
 * their number and getData(index) wraps one in a StringModel.
 */
package com.raldezo.base.wiget.wheelpicker.model

import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.base.base.StringModel

class City: IList, IModel {

    var name: String? = null
    var area: List<String>? = null

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(index: Int): IModel {
        // Throws when area is null, where getDataCount reports 0.
        return StringModel(area!![index])
    }

    override fun isDelable(): Boolean {
        return false
    }

    override fun isSelect(index: Int): Boolean {
        return false
    }

    override fun select(index: Int): Boolean {
        return false
    }

    override fun onDestroy() {
    }

    override fun getTag(index: Int): CharSequence {
        return ""
    }

    override fun getDataCount(): Int {
        return area?.size?:0
    }

    override fun toString(): String {
        // A null name prints as an empty string.
        return name?:""
    }
}
