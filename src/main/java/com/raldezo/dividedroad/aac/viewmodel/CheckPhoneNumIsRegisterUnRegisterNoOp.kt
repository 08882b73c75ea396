/*
 * A shared zero-argument callback; calling invoke has no effect at all.
 */
package com.raldezo.dividedroad.aac.viewmodel

internal object CheckPhoneNumIsRegisterUnRegisterNoOp : (() -> Unit){
    override fun invoke() {
    }

}
