/*
 * Shared no-argument function object that does nothing when invoked.
 */
package com.raldezo.dividedroad.mvvm.ui.login

object OnViewClickNoop : () -> Unit {
    override fun invoke() = Unit
}
