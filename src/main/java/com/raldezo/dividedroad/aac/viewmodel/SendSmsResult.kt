/*
 * A (Boolean) -> Unit object that ignores its result argument.
 */
package com.raldezo.dividedroad.aac.viewmodel

internal object SendSmsResult : ((Boolean) -> Unit){
    override fun invoke(result: Boolean) {
    }
}
