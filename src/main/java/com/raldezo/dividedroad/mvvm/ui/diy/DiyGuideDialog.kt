/*
 * Shows a centered guide popup that the user has to scroll through before confirming. showDialog
 * builds the popup and shows it with outside taps and Back both turned off. In onCreate, tv_ok is
 * enabled only when ListenBottomScrollView reports that its bottom has been reached, and tapping
 * it dismisses the popup. getMaxWidth keeps a margin from the screen edges.
 */
package com.raldezo.dividedroad.mvvm.ui.diy

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.mvvm.widget.ListenBottomScrollView

class DiyGuideDialog(val mContext: FragmentActivity) : CenterPopupView(mContext) {

    companion object {

        fun showDialog(activity: FragmentActivity, dismissListener: () -> Unit) {
            val basePopupView = DiyGuideDialog(activity)
            basePopupView.dismissWith {
                dismissListener.invoke()
            }
            // Turning off outside touches and Back means the user cannot close the guide without
            // the confirm button.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(basePopupView)
                .show()
        }
    }

    /**
     * The width is capped at the app width minus 20dp; on a screen 360dp wide, for example, the
     * popup is at most 340dp.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(mContext) - DisplayUtil.dp2px(
            BaseApplication.getInstance(),
            20f
        )
    }

    override fun onCreate() {
        super.onCreate()
        val scrollView = findViewById<ListenBottomScrollView>(R.id.scroll_view)
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        // The confirm button is enabled once the guide has been scrolled to the bottom
        scrollView.setScrollBottom {
            // Once enabled, the button stays enabled even if the user scrolls back up.
            tvOk.isEnabled = true
        }
        tvOk.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId() = R.layout.dialog_diy_guide

}
