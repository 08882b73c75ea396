/*
 * Holds mall order-commit fields for Gson and Java serialization, with no logic of its own.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class MallCommitOrderRequest(
    @Expose
    var goodsId:String? = null,
    @Expose
        var buyNum:String? = null,
        @Expose
        var centNum:String? = null,
        @Expose
        var userAddressId:String? = null,
        @Expose
        var payType:Int?,
        @Expose
        var orderNo:String? = null

) : Serializable {
}
