/*
 * Immutable pair of an integral value and a message, marked Serializable.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

data class SaveUserInfoResponse(
        val integral: Int,
        val message: String
) : Serializable
