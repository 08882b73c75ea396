package com.raldezo.dividedroad.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Division in decimal arithmetic, returned as a Float.
 */
object BigDecimalUtils {
    /**
     * a 除以 b，保留四位小数；b 为 0 时为 0
     */
    @JvmStatic
    fun divide(a: Number, b: Number): Float {
        val divisor = BigDecimal(b.toString())
        if (divisor.signum() == 0) return 0f
        // For example, 2 and 3 give 0.6667, rounded half up at four places.
        return BigDecimal(a.toString()).divide(divisor, 4, RoundingMode.HALF_UP).toFloat()
    }
}
