/*
 * Holds a course list and a distinguish string. Its IModel and IList methods give fixed answers:
 * type 0, zero items, no selection and nothing deletable, so the course list is not reachable
 * through IList.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel

class ScanTextBookResponse : BaseObservable(), IModel, IList {
    var list: List<CourseList>? = null
    /**
     * The getter turns a stored null into an empty string, so readers never get null.
     */
    var distinguish: String? = null
        get() = field ?: ""
    override fun getData(): CharSequence = ""

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    override fun isSelect(position: Int): Boolean {
        return false
    }

    override fun select(position: Int): Boolean {
        return false
    }

    override fun getData(position: Int): IModel? {
        return null
    }

    override fun getDataCount(): Int {
        return 0
    }

    override fun getTag(position: Int): CharSequence {
        return ""
    }

    override fun isDelable(): Boolean {
        return false
    }

}
