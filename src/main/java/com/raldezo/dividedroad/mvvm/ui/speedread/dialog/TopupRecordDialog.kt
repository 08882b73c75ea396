/*
 * Puts the top-up record fragment inside a centered XPopup dialog. The show helper builds the
 * popup for an activity, and onCreate fills the frag_topup_record container through that
 * activity's fragment manager.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.TopUpRecordFragment

class TopupRecordDialog(mActivity: FragmentActivity) : CenterPopupView(mActivity) {

    private val activity: FragmentActivity = mActivity

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_top).setOnClickListener { v ->
            dismiss()
        }
        // Each onCreate replaces the container's content with a fresh TopUpRecordFragment, and the
        // commit is applied asynchronously rather than right away.
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.frag_topup_record, TopUpRecordFragment())
            .commit()
    }

    //在这里返回你的弹窗布局，和XPopup的使用方式完全一致
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_topup_record
    }

    companion object {
        /**
         * Builds the record popup through XPopup for the given activity; the caller shows it.
         */
        fun show(activity: FragmentActivity): BasePopupView? {
            return XPopup.Builder(activity).asCustom(TopupRecordDialog(activity))
        }
    }

}
