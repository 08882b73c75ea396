/*
 * Enumerates the three card or coupon kinds; Serializable, so values can be serialized.
 */
package com.raldezo.dividedroad.mvvm

import java.io.Serializable

enum class CardCouponType:Serializable {
    STUDY_CARD,
    DISCOUNT_COUPON,
    REDEEM_CODE
}
