/*
 * A singleton no-argument callback with an empty invoke body.
 */
package com.raldezo.dividedroad.aac.viewmodel

internal object SendLoginSmsUnRegisterNoOp : (() -> Unit){
    override fun invoke() {
    }

}
