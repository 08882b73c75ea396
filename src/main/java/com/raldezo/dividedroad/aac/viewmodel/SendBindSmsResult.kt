/*
 * A Boolean callback object that ignores its result argument entirely.
 */
package com.raldezo.dividedroad.aac.viewmodel

internal object SendBindSmsResult : ((Boolean) -> Unit){
    override fun invoke(result: Boolean) {
    }
}
