/*
 * Carries the daily withdrawal reminder: the withdrawable total and the popup text, both nullable
 * strings.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

/**
 * Description:
 * 每日提现弹窗提醒
 */
class CashRemindResponse : Serializable {
    /**
     * 当前可提现总金额
     */
    var cashRb: String? = null

    /**
     * 弹窗提醒文字
     *
     * 点“我要提现”跳转【个人中心-提现】即可
     */
    var rb: String? = null

    companion object {
        private const val serialVersionUID = -2736177290506891330L
    }
}
