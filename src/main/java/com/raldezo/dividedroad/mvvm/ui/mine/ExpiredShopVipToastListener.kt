/*
 * Shared stateless click listener that shows a short toast saying the user's shop VIP identity has
 * expired.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import com.raldezo.base.utils.ToastUtils

object ExpiredShopVipToastListener: View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils.showShortToast("您的口碑用户身份已过期！")
    }
}
