package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import com.raldezo.dividedroad.mvvm.ext.showToast

/**
 * Stateless singleton; clicking passes one fixed message and ignores the view.
 */
object ActiveShopVipToastListener: View.OnClickListener {
    override fun onClick(v: View?) {
        showToast("口碑用户身份仍在生效中！")
    }
}
