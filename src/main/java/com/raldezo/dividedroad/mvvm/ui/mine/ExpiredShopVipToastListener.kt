package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * Stateless singleton; clicking passes one fixed message and ignores the view.
 */
object ExpiredShopVipToastListener: View.OnClickListener {
    override fun onClick(v: View?) {
        FingerprintManagerCompat.j1("您的口碑用户身份已过期！")
    }
}
