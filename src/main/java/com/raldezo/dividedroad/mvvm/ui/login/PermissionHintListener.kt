/*
 * Default callback for PermissionHintDialog's buttons, and it does nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.login

object PermissionHintListener : () -> Unit {
    override fun invoke() = Unit
}
