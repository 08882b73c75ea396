/*
 * Carries four nullable string fields for a withdrawal request, each marked @Expose for Gson, and
 * the class is Java Serializable.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose

import java.io.Serializable

class WithdrawRequest(
    /**
    提现类型
     **/
    @Expose
    var cashType: String? = null,

    /**
    提现金额
     **/
    @Expose
    var rbstring: String? = null,

    /**
    银行卡号
     **/
    @Expose
    var accountId: String? = null,

    /**
    提现密码
     **/
    @Expose
    var opeatePassword: String? = null
) : Serializable {

    companion object {

        /**
         * A fixed id keeps serialized instances readable after later edits to the class.
         */
        private const val serialVersionUID = -5214982667482825867L
    }
}
