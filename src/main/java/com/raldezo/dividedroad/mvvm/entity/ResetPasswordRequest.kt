/*
 * Serializable reset-password payload in which every field carries the Gson @Expose annotation and
 * only password is non-null.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.google.gson.annotations.Expose

import java.io.Serializable

class ResetPasswordRequest(@Expose var account: String?, @Expose var password: String, @Expose var code: String?) : Serializable {
    @Expose
    var randomValue: String? = null
}
