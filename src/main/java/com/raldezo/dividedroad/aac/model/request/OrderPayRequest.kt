/*
 * Holds payment options for buying courses: course and card id lists, a coupon, and the pay and
 * buy types.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class OrderPayRequest(
    @Expose
    var courseId: List<String>? = null,
    @Expose
    var userCouponId: String? = null,
    @Expose
    var cardId: List<String>? = null,
    @Expose
    var payType: String? = null,
    @Expose
    var buyType: String? = null
) : Serializable {
    @Expose
    var deductionCourseId: String? = null

    companion object {
        private const val serialVersionUID = -3210580809708591905L
    }
}
