/*
 * Serializable request body pairing an exchange code with an array of cids strings.
 */
package com.raldezo.dividedroad.aac.ui.activity.my.redeemcode

import com.google.gson.annotations.Expose

import java.io.Serializable

class OrderExchangeRequest(
    @Expose
    var exchangeCode: String?,
    @Expose
    var cids:Array<String>
 ) : Serializable
