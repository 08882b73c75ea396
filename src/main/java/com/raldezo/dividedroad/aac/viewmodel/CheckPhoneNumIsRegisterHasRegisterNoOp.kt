/*
 * A singleton zero-argument callback whose invoke does nothing when called.
 */
package com.raldezo.dividedroad.aac.viewmodel

internal object CheckPhoneNumIsRegisterHasRegisterNoOp : (() -> Unit){
    override fun invoke() {
    }

}
