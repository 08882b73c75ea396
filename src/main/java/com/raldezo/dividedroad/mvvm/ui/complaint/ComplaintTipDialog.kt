/*
 * Shows a centred XPopup dialog inflated from dialog_complaint_tip and dismissed by its iv_close
 * image. The select activity builds it with newInstance and passes it to XPopup.Builder.asCustom.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class ComplaintTipDialog constructor(val mContext: FragmentActivity) : CenterPopupView(mContext) {

    companion object {
        fun newInstance(context: FragmentActivity): ComplaintTipDialog {
            return ComplaintTipDialog(context)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_complaint_tip
    }

    /**
     * Keeps the popup 30dp narrower than the value from XPopupUtils.getAppWidth, converted with the
     * application context.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(mContext) -
                DisplayUtil.dp2px(BaseApplication.getInstance(), 30f))
    }

    override fun onCreate() {
        // The layout from getImplLayoutId is already inflated when onCreate runs, so iv_close is
        // found among the popup's own views.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
