/*
 * Holds a province name and its City list, serving the cities as an indexed list: getDataCount
 * gives their number and getData(index) wraps one City object in a StringModel.
 */
package com.raldezo.base.wiget.wheelpicker.model

import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.base.base.StringModel

class Province: IList, IModel{

    var name: String? = null
    var city: List<City>? = null
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(index: Int): IModel {
        // Throws when city is null, where getDataCount reports 0.
        return StringModel(city!![index])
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
        return city?.size ?: 0
    }

    override fun toString(): String {
        // A null name prints as empty.
        return name?:""
    }
}
