/*
 * Called with a checked state; when it is true and the fragment has an activity, it requests both
 * location permissions and passes each result to PermissionConsumer.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import com.tbruyelle.rxpermissions2.RxPermissions

class CheckProtocolLambda(private val fragment: LocationFragment) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
    if (checked) {
        fragment.activity?.let {
            RxPermissions(it)
        }?.let {
            it.requestEach(
                *fragment.locationPermissions
            )
        }?.subscribe(PermissionConsumer(fragment))
    }

    }
}
