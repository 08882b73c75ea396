/*
 * Backs a data-bound withdrawal form. config sets the allowed amount range and the fee text,
 * remind fills the balance line, and an optional card with type picks the payment layout. Setting
 * change, agreePeimit or rb calls notifyChange, which refreshes every binding so that derived
 * getters such as getCanSubmit and the view flags are read again.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.BankCardResponse
import com.raldezo.dividedroad.aac.model.response.CashRemindResponse
import com.raldezo.dividedroad.aac.model.response.CashResponse

open class WithdrawModel : BaseObservable(), IModel {

    /**
     * These setters don't notify bindings, so values derived from them refresh only on a later
     * notifyChange.
     */
    var config: CashResponse? = null
        set(value) {
            field = value
        }
    var remind: CashRemindResponse? = null
        set(value) {
            field = value
        }
    var card: BankCardResponse? = null
        set(value) {
            field = value
        }

    @Bindable
    var change: Boolean = true
        set(value) {
            field = value
            notifyChange()
        }

    val view0: Boolean
        get() = false


    /**
     * With change false, view1, view2 or view3 is true when getCashType returns 1, 2 or 3; type 0
     * shows none.
     */
    val view1: Boolean
        get() = !change && getCashType() == 1


    val view2: Boolean
        get() = !change && getCashType() == 2


    val view3: Boolean
        get() = !change && getCashType() == 3


    @Bindable
    var disable: Boolean = true

    var cardId: String? = null
        get() {
            // The result comes only from type and card: type 1 with a card gives card.id, or "" if
            // that id is null, and every other case gives "".
            if (type == 1 && card != null) {
                return card?.id ?: ""
            }
            return ""
        }

    /**
     * 是否同意协议
     */
    @Bindable
    var agreePeimit: Boolean = true
        set(value) {
            field = value
            notifyChange()
        }



    /**
     * 支付类型 1 银行卡， 2 支付宝，3微信
     */
    var type: Int = 0

    /**
     * 提现金额
     */
    var rb: String? = null
        get() {
            if (field == null) return ""
            return field
        }
        set(value) {
            field = value
            notifyChange()
        }

    fun getCanSubmit(): Boolean {


        if (!agreePeimit) return false

        if (type <= 0) {
            return false
        }

        // Example: with cashMinimumAmount "10" and todayCashCap "500", an rb of "abc" parses to
        // 0.0 and fails. Without config both bounds are 0.0, so only an amount of 0 passes.
        val value = rb?.toDoubleOrNull() ?: 0.0
        if (value < getMin()) {
            return false
        }
        if (value > getMax()) {
            return false
        }

        return true
    }

    fun getCashType(): Int {
        // With type 1 (bank card) and no card, this returns 2, so view2 shows instead of view1.
        if (card == null) {
            if (type == 1) {
                return 2
            }
        }

        return type
    }

    fun getConfigStr(): String {
        val builder = StringBuilder()
        builder.append(BaseApplication.getInstance()
                .getString(R.string.withdraw_config,
                        getMin().toString(),
                        getMax().toString(),
                        config?.cashFrequency ?: "0",
                        config?.cashPoundage ?: "0"))
        // The % is appended after the formatted resource text, outside the format arguments.
        builder.append("%")
        return builder.toString()
    }

    fun getRemindRB(): String {
        return BaseApplication.getInstance()
                .getString(R.string.str_wallet_balance, remind?.rb ?: "0", remind?.cashRb ?: "0")
    }

    fun getTitle(): String {
        val str = if (change) {
            BaseApplication.getInstance().getString(R.string.str_change_title)
        } else {
            BaseApplication.getInstance().getString(R.string.str_withdraw)
        }
        return str
    }

    /**
     * 最小提现金额
     */
    fun getMin(): Double {
        return config?.cashMinimumAmount?.toDoubleOrNull() ?: 0.0
    }

    /**
     * 最大提现金额
     */
    fun getMax(): Double {
        return config?.todayCashCap?.toDoubleOrNull() ?: 0.0
    }

    override fun onDestroy() {

    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }
}
