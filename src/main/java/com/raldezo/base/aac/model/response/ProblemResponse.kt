/*
 * One question-and-answer entry shown with item_list_problem. Its title and content read as empty
 * strings when unset, while id stays null.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.R
import com.raldezo.base.base.IModel

class ProblemResponse : IModel {

    var id: String? = null
    var problemTitle: String? = null
        get() = field ?: ""
    var problemContent: String? = null
        get() = field ?: ""

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return R.layout.item_list_problem
    }

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID = 4732096426150316619L
    }

}
