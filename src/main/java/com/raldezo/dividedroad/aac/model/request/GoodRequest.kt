/*
 * Pairs an address id with a goods id for a serializable request body, and either may be omitted,
 * in which case it stays null.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class GoodRequest(addressId: String? = null, goodsId: String? = null) : Serializable {
    /**
     * addressId :
     * goodsId :
     */
    @Expose
    var addressId: String? = null
    @Expose
    var goodsId: String? = null

    init {
        this.addressId = addressId
        this.goodsId = goodsId
    }

    companion object {
        private const val serialVersionUID = 6582705726453815171L
    }
}
