/*
 * Pairs a gradeType label, empty by default, with an optional Grade list, and reports the
 * item_pop_selectgrad layout as its type.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class NewSelectAreaResponse:IModel {
    var gradeType:String=""
    override fun dataType(): Int {
        return R.layout.item_pop_selectgrad
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }
    var gradeList:ArrayList<Grade>?=null
}
