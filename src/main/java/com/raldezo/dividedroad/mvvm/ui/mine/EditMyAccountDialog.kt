/*
 * Shows EditMyAccountFragment, built from a nullable UserModel, in a centered XPopup dialog with a
 * shadowed background. show() returns the dialog so the caller can set dismissListener afterwards.
 * The callback looks the field up at dismissal time. onCreate() commits the fragment and routes
 * its closeListener to dismiss().
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.UserModel
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class EditMyAccountDialog(
        val mContext: FragmentActivity,
        val userModel: UserModel?,
) : CenterPopupView(mContext) {
   /**
    * Does nothing by default. Replace it after show() to react to the popup closing, whether the
    * fragment asked for it or not.
    */
   var dismissListener = {}
    companion object {
        fun show(
                context: FragmentActivity,
                model: UserModel?,
        ): EditMyAccountDialog {
            val dialog = EditMyAccountDialog(context, model)
            XPopup.Builder(context).run {
                // The popup view is not destroyed when it is dismissed.
                isDestroyOnDismiss(false)
                hasShadowBg(true)
                setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        dialog.dismissListener()
                    }
                })
                asCustom(dialog)
            }.show()
            return dialog
        }
    }

    override fun getMaxWidth(): Int {
        // Subtracts DisplayUtil.dp2px of 30f from the app width, so the dialog never spans the
        // whole width.
        return XPopupUtils.getAppWidth(mContext) - DisplayUtil.dp2px(BaseApplication.getInstance(), 30f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mine_edit
    }

    override fun onCreate() {
        super.onCreate()
        // The fragment replaces the contents of fl_content_edit through the activity's fragment
        // manager, not a child manager of the popup.
        EditMyAccountFragment.newInstance(userModel).also { fragment ->
            fragment.closeListener = {
                dismiss()
            }

            (mContext as FragmentActivity).supportFragmentManager.beginTransaction().run {
                replace(R.id.fl_content_edit, fragment)
                commit()
            }
        }
    }
}
