/*
 * Shows a centred popup saying that some course features accept only one course at a time, and
 * remembers per user once the user has confirmed it. The static showDialog reads a stored flag
 * keyed by userId and returns early if it is set; otherwise it builds the dialog, picks the
 * message for userType and shows it through XPopup. onCreate then binds the views, sets the
 * message and wires the two buttons. Only the confirm button writes the flag, so closing with the
 * X lets the popup appear on the next call.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.dialog

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.dividedroad.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class WarmPromptDialog(context: Context) :
    CenterPopupView(context) {
    lateinit var iv_close: AppCompatImageView
    lateinit var tv_info: TextView
    lateinit var tvOk: TextView

    var info: Spanned? = null
    var userType: Int? = 1
    var userId: String? = ""

    override fun onCreate() {
        super.onCreate()
        iv_close = findViewById(R.id.iv_close)
        tv_info = findViewById(R.id.tv_info)
        tvOk = findViewById(R.id.tv_ok)

        // showDialog sets info before show(); if it is still null, the text from the layout stays.
        info?.let { tv_info.setText(it) }
        iv_close.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // Closing only dismisses and stores nothing, unlike the confirm button below.
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        tvOk.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // Remember per user that the prompt was confirmed, so it is not shown again
                getDefaultMMKV().encode(
                    "data_user_warm_prompt_dialog" + userId,
                    true
                )
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    override fun getImplLayoutId(): Int {
        // CenterPopupView inflates this layout as the popup body before onCreate finds the views
        // in it.
        return R.layout.dialog_experience_pay
    }

    companion object {
        fun showDialog(context: Context, userType: Int, userId: String?) {
            val dialog =
                getDefaultMMKV().decodeBool("data_user_warm_prompt_dialog" + userId)
            if (dialog) {
                return
            }
            val dialog1 = WarmPromptDialog(context)
            dialog1.userId = userId
            // userType 1 gets the message that names two features; any other value gets the
            // shorter single-feature message.
            if (userType == 1) {
                dialog1.info = Html.fromHtml("<font color='#2AC1AE'>“体验此课”</font>及<font color='#2AC1AE'>“立即购买”</font>功能仅<font color='#2AC1AE'>支持一次选择1个课程</font>，如您一次选择2个或以上课程，则不能使用上述功能！")
            } else {
                dialog1.info = Html.fromHtml("<font color='#2AC1AE'>“体验此课”</font>功能<font color='#2AC1AE'>仅支持一次选择1个课程，</font>如您一次选择2个或以上课程，则不能使用上述功能！")
            }
            dialog1.userType = userType
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog1).show()
        }
    }
}
