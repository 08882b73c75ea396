/*
 * Sets up the auth dialog with a fixed layout and a hint title; the constructor flag picks the
 * content text.
 */
package com.raldezo.base.aac.model

import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication

class AuthDialogModel(var other: Boolean) : DialogModel() {
    init {
        lay = R.layout.dialog_auth
        title = BaseApplication.getInstance().getString(R.string.str_hint)
        // True gives the token-failed text and false the token-expired text.
        if (other) {
            content = BaseApplication.getInstance().getString(R.string.token_failed)
        } else {
            content = BaseApplication.getInstance().getString(R.string.token_expired)
        }
    }
}
