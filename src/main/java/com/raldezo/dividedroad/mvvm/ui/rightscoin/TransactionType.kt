/*
 * Maps each record type to the integer sent as a request filter.
 */
package com.raldezo.dividedroad.mvvm.ui.rightscoin

import java.io.Serializable

enum class TransactionType(val value: Int) : Serializable {
    Recharge(1),
    Consume(2),
}
