/*
 * Shows a centered tip popup for a paradise update, offering to skip it or to enter the guide
 * flow. show sets up an XPopup builder and displays a new instance, and onCreate loads the new
 * image and wires the two buttons.
 */
package com.raldezo.dividedroad.aac.ui.dialog

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ParadiseUpdateInfo
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class NewParadiseTipDialog(val mContext: FragmentActivity, val data: ParadiseUpdateInfo) :
    CenterPopupView(mContext) {

    companion object {
        fun show(context: FragmentActivity, data: ParadiseUpdateInfo) {
            val builder = XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            // builder.popupInfo.q is set to false on the popup's builder config; its meaning is not shown
            // here.
            builder.popupInfo.q = false
            builder.asCustom(
                NewParadiseTipDialog(
                    context,
                    data
                )
            ).show()
        }
    }

    override fun getImplLayoutId(): Int {
        // The layout ids used in onCreate must exist in this layout, or findViewById returns null
        // and the calls on it fail.
        return R.layout.dialog_new_paradise_tip

    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_ignore).setOnClickListener {
            // Ignoring only dismisses the popup and opens nothing further.
            dismiss()
        }
        findViewById<TextView>(R.id.tv_go).setOnClickListener {
            // The tip closes first, and then the guide dialog opens with the same
            // ParadiseUpdateInfo.
            dismiss()
            NewParadiseGuideDialog.show(mContext as FragmentActivity, data)
        }
        // Only newImg is shown here. The old image appears only in the guide dialog.
        ImageUtil.loadFitXY(mContext, data.newImg, findViewById<ImageView>(R.id.iv_dress), false)

    }

}
