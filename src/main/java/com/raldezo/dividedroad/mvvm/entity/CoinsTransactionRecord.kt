/*
 * Immutable serializable coin transaction record whose fields are all nullable constructor vals,
 * with coin as an Int and coins as a String.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class CoinsTransactionRecord(
    val coin: Int?,
    val coins: String?,
    val createTime: String?,
    val id: String?,
    val rechargeDesc: String?,
    val recordCard: String?,
    val recordState: Int?,
    val userId: String?
) : Serializable
