/*
 * Serializable commission payment history entry whose four String fields default to empty, except
 * payTotal, which defaults to "0.00".
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * 电视屏提成历史
 */
class TvScreenPayHistoryEntity(id: String = "", name: String = "", payTotal: String = "0.00", payTime: String = "") : Serializable {




    /**
     * 主键
     */
    var id: String

    /**
     * 名称
     */
    var name: String

    /**
     * 支付金额
     */
    var payTotal: String

    /**
     * 支付时间
     */
    var payTime: String

    /**
     * Copies each constructor argument into its property; amounts stay strings, so no number
     * parsing or rounding happens here.
     */
    init {
        this.id = id
        this.name = name
        this.payTotal = payTotal
        this.payTime = payTime
    }

}
