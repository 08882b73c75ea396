package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * Stateless singleton; clicking passes one fixed message and ignores the view.
 */
object ActiveSvipToastListener: View.OnClickListener {
    override fun onClick(v: View?) {
        FingerprintManagerCompat.j1("超级VIP用户身份仍在生效中！")
    }
}
