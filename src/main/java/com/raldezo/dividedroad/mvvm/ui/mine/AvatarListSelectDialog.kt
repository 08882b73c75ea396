/*
 * Shows an avatar-picking fragment inside a bottom popup and relays its events. onCreate adds the
 * fragment to the popup's container through the activity's fragment manager. It forwards the
 * fragment's close event to dismiss and its selection to onAvatarSelectListener. Because the popup
 * is built with isDestroyOnDismiss(true), dismissing it leads to onDestroy, which removes the
 * fragment again.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.raldezo.dividedroad.R

/**
 * Bottom popup hosting [AvatarListSelectFragment] to pick an avatar.
 */
class AvatarListSelectDialog(val mContext: FragmentActivity) : BottomPopupView(mContext) {

    /**
     * Defaults to a no-op. Callers set it on the dialog returned by showAvatarListDialog.
     */
    var onAvatarSelectListener: ((avatarUrl : String) -> Unit) = { }

    private var avatarFragment: AvatarListSelectFragment? = null

    companion object {
        fun showAvatarListDialog(context: FragmentActivity): AvatarListSelectDialog {
            val dialog = AvatarListSelectDialog(context)
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(dialog).show()
            return dialog
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_mine_prize

    override fun onCreate() {
        super.onCreate()
        val fragment = AvatarListSelectFragment()
        avatarFragment = fragment
        fragment.arguments = Bundle()
        fragment.closeListener = {
            dismiss()
        }
        // The wrapper reads the property when a selection happens, so a listener assigned after
        // show still receives it.
        fragment.onAvatarSelectListener = {
            onAvatarSelectListener.invoke(it)
        }
        val supportFragmentManager = (mContext as FragmentActivity).supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fl_content_prize, fragment)
        fragmentTransaction.commit()
    }

    override fun onDestroy() {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, where commit would throw.
        avatarFragment?.let {
            (mContext as FragmentActivity).supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        avatarFragment = null
        super.onDestroy()
    }
}
