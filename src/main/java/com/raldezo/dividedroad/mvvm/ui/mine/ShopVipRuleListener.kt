/*
 * Shows MemberShipRuleDialog of type SHOP_VIP_RULE, reading benefit at click time from the
 * constructor's vipInfo.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import com.raldezo.dividedroad.aac.model.response.MineVipInfo

class ShopVipRuleListener(private val fragment: UserCenterFragment,private val vipInfo: MineVipInfo): View.OnClickListener {
    override fun onClick(v: View?) {
        MemberShipRuleDialog.show(fragment.requireActivity(),MemberShipRuleDialog.MemberType.SHOP_VIP_RULE,vipInfo.benefit)
    }
}
