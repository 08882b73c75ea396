/*
 * A shared zero-argument callback whose invoke does nothing when called.
 */
package com.raldezo.dividedroad.aac.viewmodel

internal object SendSmsHasRegisterNoOp : (() -> Unit){
    override fun invoke() {
    }

}
