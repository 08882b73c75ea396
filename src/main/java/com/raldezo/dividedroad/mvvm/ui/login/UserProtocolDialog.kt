/*
 * Non-cancelable dialog that shows the user protocol text with two tappable ranges, one for the
 * agreement screen and one for the privacy screen. It can also run as a DialogChain step:
 * intercept keeps the chain and shows the dialog, and every dismiss passes control on. Agreeing
 * runs onAgree, either directly or through a permission hint dialog in mode 1. Disagreeing ends
 * the app.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.raldezo.base.base.DialogChain
import com.raldezo.base.base.DialogInterceptor
import com.raldezo.base.utils.ActivityCollector
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.BaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlin.system.exitProcess

class UserProtocolDialog(private val activity: FragmentActivity, private val mode:Int,
                         private val onAgree: () -> Unit = {}) : BaseDialog(activity), DialogInterceptor {
    override fun getPriority(): Int =
        50
    private var chain: DialogChain? = null
    // This must run before dismiss for the chain to advance. When the dialog is shown without a
    // chain, chain stays null and dismiss proceeds nowhere.
    override fun intercept(chain: DialogChain?) {
        this.chain = chain
        showSafely()
    }

    override fun dismiss() {
        super.dismiss()
        chain?.proceed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_protocol_user)
        // Back presses and outside taps can't close it, so the two buttons are the only way out.
        setCancelable(false)
        val tvProtocol: TextView = findViewById<AppCompatTextView>(R.id.tv_protocol)
        tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        val text = SpannableString(activity.getString(R.string.user_protocol).toString())
        // 设置部分文字点击事件
        text.setSpan(AgreementSpan(activity), 43, 54, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The offsets are fixed character positions in the user_protocol string, so changing that
        // text means moving 43–54 and 55–64 to match.
        text.setSpan(PrivacySpan(activity), 55, 64, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        tvProtocol.text = text

        findViewById<AppCompatTextView>(R.id.tv_agree).setOnClickListener {
            // In mode 1, onAgree is handed to the hint dialog's listener instead of running here.
            if (mode == 1){
                val hintDialog = PermissionHintDialog(activity)
                hintDialog.listener = onAgree
                hintDialog.showSafely()
            }else{
                onAgree()
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<AppCompatTextView>(R.id.tv_disagree).setOnClickListener {
            // dismiss runs first, so any chain proceeds before all activities are finished and
            // exitProcess(0) ends the process.
            dismiss()
            ActivityCollector.finishAll()
            exitProcess(0)
        }
    }
}
