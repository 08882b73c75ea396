/*
 * Holds one grade type and its optional item list, and reports the item_pop_selectgrad layout as
 * its data type.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

import java.util.ArrayList

class SelectGradleAndLevelResponse : IModel {
    override fun dataType(): Int {
        return R.layout.item_pop_selectgrad
    }

    override fun getData(): CharSequence = ""

    override fun onDestroy() {

    }

    var gradeType: String = ""
    var gradeList: ArrayList<Item>? = null

}
