/*
 * Holds allocation limits as nullable Ints starting at 0 plus a remainTime string, extends
 * BaseObservable for data binding, and stubs IModel with fixed returns.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class AllocateTimeCalculateResponse : BaseObservable(), IModel {

    var maxYear: Int? = 0
    var maxDay: Int? = 0
    var canAssign: Int? = 0

    var remainTime: String? = ""

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

}
