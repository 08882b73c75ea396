/*
 * Holds one answer-correctness record, made of a library id and a whetherRight string, as an
 * IModel with empty text and data type 0.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

/**
 * 正确率
 */
class TrainRateResponse : IModel {

    var libId: String? = null
    var whetherRight: String? = null

    override fun getData(): CharSequence = ""

    override fun dataType() = 0
    override fun onDestroy() = Unit

    companion object {
        private const val serialVersionUID = 4105399495862865038L
    }
}
