/*
 * Recolors the top divider as the watched view gains or loses focus. When focus leaves in shop VIP
 * mode, it asks the view model whether the typed account has a password.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.view.View
import com.raldezo.dividedroad.R

class FocusListener(val activity: LoginActivity_New) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            activity.binding?.topDivider?.setBackgroundResource(R.color.color_2AC1AE)
        } else {
            activity.binding?.topDivider?.setBackgroundResource(R.color.color_gray_eaeaea)
            if (activity.loginType == LoginType.SHOPVIP) {
                // Blank account text makes no request, and a non-blank account is checked on every
                // loss of focus.
                activity.binding?.accountEdit?.text.toString().let {
                    if(it.isNotBlank())
                        // The answer arrives in ShopVipPasswordCallback, which shows or hides the
                        // social login layout.
                        activity.viewModel.checkShopVipHasPassword(it, ShopVipPasswordCallback(this@FocusListener))
                }
            }
        }
    }

}
