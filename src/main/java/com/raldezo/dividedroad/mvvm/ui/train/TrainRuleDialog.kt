package com.raldezo.dividedroad.mvvm.ui.train

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

class TrainRuleDialog(
    val mContext: FragmentActivity, private val rule: String,
    val onOkClick: (() -> Unit)?
) : CenterPopupView(mContext) {
    /**
     * Caps the popup at the full width reported by XPopupUtils.getAppWidth minus 30dp, so a margin of about
     * 15dp stays on each side.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(mContext) - DisplayUtil.dp2px(BaseApplication.getInstance(), 30f)
    }

    override fun onCreate() {
        // The callback runs before dismiss, and a null onOkClick still closes the dialog.
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            onOkClick?.invoke()
            dismiss()
        }
        val tv_rule = findViewById<TextView>(R.id.tv_rule)
        // Renders the HTML rule text into the text view
        HtmlText(rule).into(context, tv_rule)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_train_rule
    }

    companion object {
        fun getInstance(mContext: FragmentActivity, rule: String, onOkClick: (() -> Unit)?): TrainRuleDialog {
            return TrainRuleDialog(mContext, rule, onOkClick)
        }
    }
}
