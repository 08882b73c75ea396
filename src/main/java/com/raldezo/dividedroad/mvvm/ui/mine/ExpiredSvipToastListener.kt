package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * Stateless singleton; clicking passes one fixed message and ignores the view.
 */
object ExpiredSvipToastListener: View.OnClickListener {
    override fun onClick(v: View?) {
        FingerprintManagerCompat.j1("您的超级VIP用户身份已过期！")
    }
}
