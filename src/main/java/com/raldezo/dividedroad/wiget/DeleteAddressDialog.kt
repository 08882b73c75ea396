/*
 * Dialog that sets dialog_delete_address_layout in its init block and adds no behaviour in
 * onContentReady.
 */
package com.raldezo.dividedroad.wiget

import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R

class DeleteAddressDialog(activity: FragmentActivity?) : BaseDialog(
    activity) {
    init {
        setContentView(R.layout.dialog_delete_address_layout)
    }

    override fun onContentReady() {
    }
}
