/*
 * Shows a bottom XPopup that hosts MyPrizeFragment in fl_content_prize through the activity's
 * fragment manager. onCreate makes the fragment once, with the userId argument and a close
 * callback that dismisses this popup. onDismiss removes the fragment and sets a flag, and onShow
 * adds the same instance back only when that flag is set, so the fragment is attached only while
 * the popup is shown. showDialog returns the popup so a caller can keep it and show it again.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import com.lxj.xpopup.XPopup
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.BottomPopupView
import com.raldezo.dividedroad.R

/**
 * 我的奖品
 */
class MyPrizeDialog(val mContext: FragmentActivity, val userId: String?) : BottomPopupView(mContext) {
    /**
     * Kept across dismiss and show so the same fragment instance is reattached instead of rebuilt.
     */
    private var prizeFragment: MyPrizeFragment? = null
    private var prizeFragmentRemoved = false

    companion object {
        fun showDialog(context: FragmentActivity, userId: String?): MyPrizeDialog {
            val dialog = MyPrizeDialog(context, userId)
            XPopup.Builder(context).asCustom(dialog).show()
            return dialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mine_prize
    }

    override fun onCreate() {
        super.onCreate()
        val fragment = MyPrizeFragment().apply {
            arguments = Bundle().apply { putString("userId", this@MyPrizeDialog.userId) }
            closeListener = { dismiss() }
        }
        prizeFragment = fragment

        (mContext as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content_prize, fragment)
            .commitAllowingStateLoss()
    }

    override fun onShow() {
        super.onShow()
        val fragment = prizeFragment
        // The flag is false on the first show, which follows onCreate's replace, so the fragment
        // is not added a second time.
        if (prizeFragmentRemoved && fragment != null) {
            (mContext as FragmentActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content_prize, fragment)
                .commitAllowingStateLoss()
            prizeFragmentRemoved = false
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        prizeFragment?.let {
            (mContext as FragmentActivity).supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            prizeFragmentRemoved = true
        }
    }
}
