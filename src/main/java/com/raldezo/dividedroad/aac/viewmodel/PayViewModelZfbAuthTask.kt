/*
 * An RxJava Function that casts its input to Activity and builds an Alipay AuthTask for it,
 * through one shared instance.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import io.reactivex.functions.Function

class PayViewModelZfbAuthTask : Function<Any?, Any> {

    override fun apply(t: Any): Any {
        // Any input that is not an Activity throws ClassCastException here.
        val activity = t as Activity
        return AuthTask(activity)
    }

    companion object {

        @JvmField
        val instance: PayViewModelZfbAuthTask = PayViewModelZfbAuthTask()
    }
}
