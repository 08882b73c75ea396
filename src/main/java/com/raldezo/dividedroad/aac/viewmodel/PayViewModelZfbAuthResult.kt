/*
 * An RxJava Function that wraps its input in AuthResult with true as the second argument; instance
 * is a shared object.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.dividedroad.utils.AuthResult
import io.reactivex.functions.Function

class PayViewModelZfbAuthResult : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        // The map cast is unchecked: keys and values are not verified as String until they are
        // read.
        return AuthResult(t as Map<String, String>, true)
    }

    companion object {

        @JvmField
        val instance: PayViewModelZfbAuthResult = PayViewModelZfbAuthResult()
    }

}
