/*
 * Wraps a single nullable order id for Gson and Java serialization.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class OrderIdRequest(
    @Expose
    var orderId: String?
) : Serializable
