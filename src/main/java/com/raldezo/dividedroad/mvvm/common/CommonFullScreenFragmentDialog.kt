/*
 * Hosts a given Fragment inside a full-screen XPopup view. showDialog configures and shows the
 * popup; onCreate then adds the fragment into the frag_content container from the popup's layout,
 * and onDismiss removes it again. The same activity serves as the popup's context and as the
 * fragment manager's owner.
 */
package com.raldezo.dividedroad.mvvm.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R

class CommonFullScreenFragmentDialog(val mContext: FragmentActivity, var mFragment: Fragment) : FullScreenPopupView(mContext) {

    companion object {
        /**
         * Returns the dialog already shown, so the caller can keep it and dismiss it later.
         */
        fun showDialog(context: FragmentActivity, fragment: Fragment, popupAnimation: PopupAnimation? = PopupAnimation.NoAnimation): CommonFullScreenFragmentDialog {
            val dialog = CommonFullScreenFragmentDialog(context, fragment)
            val builder = XPopup.Builder(context)
            val info = builder.popupInfo
            info.popupAnimation = popupAnimation
            info.q = false
            info.u = true
            info.t = true
            builder.asCustom(dialog)
            dialog.show()
            return dialog
        }
    }

    override fun onCreate() {
        val fm: FragmentManager = (mContext as FragmentActivity).supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.add(R.id.frag_content, mFragment)
        ft.commit()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Checks isAdded so a fragment already removed elsewhere is not removed twice; the removal
        // is committed asynchronously by commit().
        if (mFragment.isAdded) {
            (mContext as FragmentActivity).supportFragmentManager.beginTransaction().remove(mFragment).commit()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_full_screen_fragment
    }
}
