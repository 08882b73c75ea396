package com.raldezo.dividedroad.mvvm.ui.rightscoin

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.mvvm.ext.setSpannableText

class RightsCoinRuleDialog(val mContext: FragmentActivity) : CenterPopupView(mContext) {

    companion object {
    }

    public override fun getImplLayoutId(): Int = R.layout.dialog_rights_coin_rule
    public override fun getMaxWidth(): Int {
        // Popup width is the value XPopupUtils.getAppWidth returns for this activity less 25dp, so the
        // dialog never spans the full width.
        return XPopupUtils.getAppWidth(mContext) - DisplayUtil.dp2px(BaseApplication.getInstance(), 25f)
    }
    public override fun onCreate() {
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // The rule text is built as one styled span sequence; the order of the append calls
        // below is the order it is displayed in.
        tvContent.setSpannableText {
            append("1.充值说明：") {
                setBold(true)
            }
            append("权益币当前仅支持使用分之道权益卡面值进行转换充值，充值成功后，")
            append("权益币不会过期，但不支持提现、退款或转赠") {
                // The no-expiry and no-withdrawal clause is shown in the accent color so it stands
                // out from the plain text around it.
                setColor("#2AC1AE")
            }
            append("；")
            append("\n")
            append("2.支付说明：") {
                setBold(true)
            }
            append("若发生退款，使用权益币支付的金额将")
            append("原路退回") {
                setColor("#2AC1AE")
            }
            append("，不能直接退还现金。")
        }
    }

}
