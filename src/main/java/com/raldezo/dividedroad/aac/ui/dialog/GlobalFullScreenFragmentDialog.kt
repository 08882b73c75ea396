/*
 * Shows a given fragment inside a full-screen XPopup. On creation the fragment is committed into
 * the popup's container through the activity's fragment manager. On dismiss it is removed again
 * with allowStateLoss, so the commit does not throw if the activity has already saved its state.
 * The companion builds the popup and shows it with the chosen animation.
 */
package com.raldezo.dividedroad.aac.ui.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R

class GlobalFullScreenFragmentDialog(val mContext: FragmentActivity, var mFragment: Fragment) :
    FullScreenPopupView(mContext) {

    override fun onCreate() {
        // 把传入的 fragment 放进弹窗的容器
        (mContext as FragmentActivity).supportFragmentManager.commit {
            replace(R.id.frag_content, mFragment)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_global_full_screen_fragment
    }


    override fun onDismiss() {
        super.onDismiss()
        // 弹窗关闭后容器随之消失，fragment 也一并移除
        (mContext as FragmentActivity).supportFragmentManager.commit(allowStateLoss = true) {
            remove(mFragment)
        }
    }

    companion object {
        /** 以给定动画弹出装着 fragment 的全屏弹窗，返回弹窗以便之后关闭 */
        fun newInstance(context: FragmentActivity, fragment: Fragment, animation: PopupAnimation): GlobalFullScreenFragmentDialog {
            val dialog = GlobalFullScreenFragmentDialog(context, fragment)
            XPopup.Builder(context).popupAnimation(animation).asCustom(dialog).show()
            return dialog
        }
    }
}
