/*
 * Shows a centered popup explaining the rules for today's study data. Its OK button closes it.
 * showDialog registers a dismiss callback, shows the popup and returns it. The callback reads
 * dismissListener only when the popup is dismissed, so a caller can set that listener after
 * showDialog has returned.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class TodayStudyDataRuleDialog(val mContext: FragmentActivity) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_today_study_data_rule
    }

    /**
     * Width is the value from XPopupUtils.getAppWidth with 20dp subtracted, leaving a margin.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(mContext) - DisplayUtil.dp2px(BaseApplication.getInstance(), 20f)
    }

    override fun onCreate() {
        super.onCreate()
        // The OK button only dismisses the popup; the dismiss callback from showDialog still
        // fires.
        findViewById<View>(R.id.tv_ok).setOnClickListener { dismiss() }
    }

    /**
     * Runs on dismissal, but only for popups created through showDialog, whose callback forwards
     * to it. A null value means nothing runs.
     */
    var dismissListener: (() -> Unit)? = null

    companion object {
        fun showDialog(activity: FragmentActivity): TodayStudyDataRuleDialog {
            val dialog = TodayStudyDataRuleDialog(activity)
            val builder = XPopup.Builder(activity)
            builder.setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    dialog.dismissListener?.invoke()
                }
            })
            builder.asCustom(dialog).show()
            return dialog
        }
    }

}
