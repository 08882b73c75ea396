/*
 * Shared stateless click listener that shows a short toast saying the membership is still active
 * and needs no renewal.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import com.raldezo.base.utils.ToastUtils

object ActiveMemberToastListener: View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils.showShortToast("会员仍在生效中，无需续费")
    }
}
