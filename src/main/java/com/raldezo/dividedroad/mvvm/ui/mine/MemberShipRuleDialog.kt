/*
 * Shows a centered XPopup dialog with a membership rule text and a title chosen by member type;
 * show builds and displays it, and onCreate fills the views and makes the close icon dismiss the
 * dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

/**
 * 个人会员说明、门店会员说明 弹窗
 */
class MemberShipRuleDialog(val mContext: FragmentActivity, val type: MemberType, val rule: String?) :
    CenterPopupView(mContext) {
    enum class MemberType { VIP_RULE, SHOP_VIP_RULE, SVIP_RULE }
    companion object {
        fun show(activity: FragmentActivity, type: MemberType, rule: String?) {
            XPopup.Builder(activity).asCustom(MemberShipRuleDialog(activity, type, rule)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_membership_rule_description

    override fun onCreate() {
        super.onCreate()
        val tvRule = findViewById<TextView>(R.id.tv_rule)
        val tvTitle = findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener { dismiss() }
        // Literal backslash-n pairs in the rule become real line breaks, so "a\\nb" shows as two
        // lines; a null rule leaves the text empty.
        tvRule.text = rule?.replace("\\n", "\n")
        when(type){
            MemberType.VIP_RULE -> tvTitle.text = "个人VIP会员说明"
            MemberType.SHOP_VIP_RULE -> tvTitle.text = "门店VIP会员说明"
            MemberType.SVIP_RULE -> tvTitle.text = "SVIP会员说明"
        }

    }
}
