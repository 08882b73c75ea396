/*
 * Shared stateless click listener that shows a two-line short toast saying this membership has
 * expired and another store account is needed.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import com.raldezo.base.utils.ToastUtils

object ExpiredMemberToastListener: View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils.showShortToast("该会员已过期失效\n请更换新的门店会员账号使用")
    }
}
