/*
 * Extends OrderResponse with a course list read by index, where each course is marked free if it
 * matches the coupon's course.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

class OrderCreateResponse : OrderResponse() {
    var courseItem: List<CourseOrderResponse>? = null

    override fun getDataCount(): Int {
        return if (courseItem.isNullOrEmpty()) 0 else courseItem!!.size
    }

    override fun getData(i: Int): IModel? {
        val orderResponse = courseItem?.getOrNull(i)
        // free is worked out again on each read, and a null couponTo marks the course as not free.
        if (orderResponse != null) orderResponse.free = couponTo != null && couponTo == orderResponse.courseId
        return orderResponse
    }

}
