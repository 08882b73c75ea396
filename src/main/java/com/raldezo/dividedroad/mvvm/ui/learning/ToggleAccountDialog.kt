/*
 * Hosts ToggleAccountFragment inside a centered popup. getDialog attaches the popup to an XPopup
 * builder but does not show it, so the caller must call show(). onCreate adds the fragment to
 * fl_content_edit through the activity's fragment manager. The fragment's closeListener dismisses
 * the popup.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class ToggleAccountDialog(val mContext: FragmentActivity, val selectUserId: String?) : CenterPopupView(mContext) {
    companion object {
        /**
         * The account switcher of the activity, set up as its popup and ready to show.
         */
        fun getDialog(activity: FragmentActivity, selectUserId: String?): ToggleAccountDialog {
            val dialog = ToggleAccountDialog(activity, selectUserId)
            XPopup.Builder(activity).asCustom(dialog)
            return dialog
        }
    }

    override fun getMaxWidth(): Int {
        // The width is the app width minus 30dp, which leaves a side margin.
        return XPopupUtils.getAppWidth(mContext) - DisplayUtil.dp2px(BaseApplication.getInstance(), 30f)
    }

    override fun onCreate() {
        super.onCreate()
        val fragment = ToggleAccountFragment.newInstance(selectUserId)
        // Lets the fragment close the whole popup.
        fragment.closeListener = {
            dismiss()
        }
        val manager = (mContext as FragmentActivity).supportFragmentManager
        val frgTransaction = manager.beginTransaction()
        frgTransaction.add(R.id.fl_content_edit, fragment)
        // commit() only schedules the transaction, so the fragment is added on a later pass of the
        // main thread, not right away.
        frgTransaction.commit()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mine_edit
    }
}
