/*
 * Shows a full-screen popup that places the old and new images from a ParadiseUpdateInfo side by
 * side and lets the user go on only after ticking an agreement icon. The companion show builds the
 * popup through XPopup, and onCreate wires the views once the layout from getImplLayoutId is
 * inflated. The selected state of the agree icon is the only record of consent: the icon's click
 * toggles it, and the continue button checks it.
 */
package com.raldezo.dividedroad.aac.ui.dialog

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ParadiseUpdateInfo
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class NewParadiseGuideDialog(val mContext: FragmentActivity, val data: ParadiseUpdateInfo) :
    FullScreenPopupView(mContext) {

    companion object {
        fun show(context: FragmentActivity, data: ParadiseUpdateInfo) {
            // Each call builds a new dialog instance, so no state carries over between showings.
            XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(
                NewParadiseGuideDialog(
                    context,
                    data
                )
            ).show()
        }
    }

    override fun onCreate() {
        super.onCreate()

        val tvFenbiOld = findViewById<TextView>(R.id.tv_fenbi_old)
        val tvFenbiNew = findViewById<TextView>(R.id.tv_fenbi_new)
        val tvAgreeProtocol = findViewById<TextView>(R.id.tv_agree_protocol)
        val ivAgree = findViewById<ImageView>(R.id.iv_agree)
        findViewById<TextView>(R.id.tv_know).setOnClickListener {
            // Consent starts as whatever selected state the layout gives the icon, and only the
            // click at the end of onCreate changes it.
            if (!ivAgree.isSelected) {
                ToastUtils.showShortToast("请阅读并同意协议")
                return@setOnClickListener
            }
            // This dialog closes before NewParadiseUpdateDialog opens with the same data, so the
            // two popups never stack.
            dismiss()
            NewParadiseUpdateDialog.show(mContext as FragmentActivity, data)
        }
        ImageUtil.loadFitXY(context, data.oldImg, findViewById(R.id.iv_old_dress), false)
        ImageUtil.loadFitXY(context, data.newImg, findViewById(R.id.iv_new_dress), false)
        //下划线
        tvAgreeProtocol.apply {
            // Assigning the flags replaces the paint's whole flag set with the underline flag.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { NewParadiseUpdateProtocolDialog.show(mContext as FragmentActivity) }
        }
        // Both labels show the same integral value.
        tvFenbiOld.text = "分币${data.integral}"
        tvFenbiNew.text = "分币${data.integral}"
        ivAgree.setOnClickListener {
            ivAgree.isSelected = !ivAgree.isSelected
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.include_new_paradise_update_1
    }
}
