/*
 * An RxJava Function that casts its input to AuthTask and returns authV2 called with the stored
 * authInfo and true.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.alipay.sdk.app.AuthTask
import io.reactivex.functions.Function

class PayViewModelZfbAuthV2(@JvmField val authInfo: String) : Function<Any?, Any> {

    override fun apply(t: Any): Any {
        val authTask = t as AuthTask
        return authTask.authV2(authInfo, true)
    }
}
