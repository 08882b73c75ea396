/*
 * Receives the result of the shop VIP password check and sets the social login layout's
 * visibility.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.view.View

class ShopVipPasswordCallback(private val focusListener: FocusListener) : (String?) -> Unit {

    override fun invoke(hasPassword: String?) {
        // Only the exact string "1" shows the layout. Null or any other value makes it INVISIBLE,
        // so it still takes up space.
        if (hasPassword == "1") {
            focusListener.activity.binding?.socialLoginLayout?.visibility = View.VISIBLE
        } else {
            focusListener.activity.binding?.socialLoginLayout?.visibility = View.INVISIBLE
        }
    }

}
