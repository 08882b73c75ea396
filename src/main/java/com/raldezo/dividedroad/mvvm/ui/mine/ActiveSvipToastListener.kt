/*
 * Shared stateless click listener that shows a short toast saying the super VIP identity is still
 * active.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import com.raldezo.base.utils.ToastUtils

object ActiveSvipToastListener: View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils.showShortToast("超级VIP用户身份仍在生效中！")
    }
}
