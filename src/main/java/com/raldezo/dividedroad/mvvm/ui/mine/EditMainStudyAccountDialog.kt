/*
 * Shows EditMainStudyAccountFragment inside a centered XPopup dialog with a shadowed background.
 * show() builds and displays the popup and returns it, so the caller can assign dismissListener
 * afterwards. The popup callback reads that field only when dismissal happens, so a listener set
 * after show() still runs. onCreate() inserts the fragment and wires its closeListener back to
 * dismiss().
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
import com.raldezo.dividedroad.mvvm.entity.StudyAccountInfo
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class EditMainStudyAccountDialog(
        val mContext: FragmentActivity,
        val studyAccountInfo: StudyAccountInfo?,
        val headimgUrl: String?,
) : CenterPopupView(mContext) {
   /**
    * Does nothing by default; the popup callback invokes whatever is stored here on each
    * dismissal.
    */
   var dismissListener = {}
    companion object {
        fun show(
                context: FragmentActivity,
                studyAccountInfo: StudyAccountInfo?,
                headimgUrl: String?,
        ): EditMainStudyAccountDialog {
            val dialog = EditMainStudyAccountDialog(context, studyAccountInfo, headimgUrl)
            XPopup.Builder(context).run {
                // The popup view is kept rather than destroyed when it is dismissed.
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
        // The width cap is the app width minus DisplayUtil.dp2px of 30f, which keeps the dialog
        // narrower than the full app width.
        return XPopupUtils.getAppWidth(mContext) - DisplayUtil.dp2px(BaseApplication.getInstance(), 30f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mine_edit
    }

    override fun onCreate() {
        super.onCreate()
        // The fragment is committed through the activity's supportFragmentManager into
        // fl_content_edit from dialog_mine_edit. Each onCreate replaces whatever fragment that
        // container held.
        EditMainStudyAccountFragment.newInstance(studyAccountInfo, headimgUrl).also { fragment ->
            fragment.closeListener = {
                dismiss()
            }

            (mContext as FragmentActivity).supportFragmentManager.beginTransaction().run {
                replace(com.raldezo.dividedroad.R.id.fl_content_edit, fragment)
                commit()
            }
        }
    }


}
