/*
 * A centred popup that shows the dialog_cumulative_data_rule layout, with an OK button that
 * dismisses it. showDialog builds the popup through XPopup and registers a callback whose
 * onDismiss runs dismissListener. The popup's width is capped at the app width less 20dp.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class CumulativeDataRuleDialog(val mContext: FragmentActivity) :
    CenterPopupView(mContext) {

    /**
     * The callback reads this field only when the popup is dismissed, so a caller can assign it
     * after showDialog returns.
     */
    var dismissListener: (() -> Unit)? = null

    companion object {
        fun showDialog(activity: FragmentActivity): CumulativeDataRuleDialog {
            val dialog = CumulativeDataRuleDialog(activity)
            XPopup
                .Builder(activity)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        // If no listener has been set, dismissing does nothing further.
                        dialog.dismissListener?.let { listener -> listener.invoke() }
                    }
                })
                .asCustom(dialog)
            // show is called after asCustom, so the popup is already tied to the builder and its
            // callback.
            dialog.show()
            return dialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cumulative_data_rule
    }


    override fun getMaxWidth(): Int {
        // Caps the width at the value XPopupUtils.getAppWidth returns for the activity minus 20dp.
        return XPopupUtils.getAppWidth(mContext) -
                DisplayUtil.dp2px(BaseApplication.getInstance(), 20F)
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // The OK button is the dismiss action in this class; it goes through dismiss, so the
            // popup callback still runs.
            dismiss()
        }

    }

}
