/*
 * Shows MemberShipRuleDialog of type SVIP_RULE, reading benefit at click time from the
 * constructor's vipInfo.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View
import com.raldezo.dividedroad.aac.model.response.MineVipInfo

class SvipRuleListener(private val fragment: UserCenterFragment,private val vipInfo: MineVipInfo): View.OnClickListener {
    override fun onClick(v: View?) {
        MemberShipRuleDialog.show(fragment.requireActivity(),MemberShipRuleDialog.MemberType.SVIP_RULE,vipInfo.benefit)
    }
}
