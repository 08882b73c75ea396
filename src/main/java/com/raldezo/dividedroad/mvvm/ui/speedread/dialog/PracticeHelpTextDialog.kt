/*
 * Help popup that renders strContent as HTML into tv_content, with an OK button and optional close
 * and guide buttons. Every close path goes through dismiss, which posts BubbleEvent(0) on the
 * default EventBus unless sendEventBus was cleared. The guide button clears that flag only when a
 * listener is set, so the listener takes over without the event being posted.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.wiget.htmltext.HtmlText
import org.greenrobot.eventbus.EventBus

class PracticeHelpTextDialog(context: Context, var strContent: String?) :
    CenterPopupView(context) {

    // Cleared when the guide action takes over, so dismissing sends no BubbleEvent
    var sendEventBus = true

    override fun dismiss() {
        if (sendEventBus) EventBus.getDefault().post(BubbleEvent(0))
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        val tvContent = findViewById<TextView>(R.id.tv_content)

        // These lookups are nullable, so a layout without tv_guide or iv_close simply skips those
        // buttons. tv_ok must exist.
        val tvGuide = findViewById<TextView?>(R.id.tv_guide)

        // The flag is cleared before the callback and before dismiss. Without a listener, a guide
        // tap acts like OK and still posts the event.
        tvGuide?.setOnClickListener {
            if (listener != null) {
                sendEventBus = false
                listener?.onGuideClick()
            }

            dismiss()
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }

        val ivClose = findViewById<AppCompatImageView?>(R.id.iv_close)

        ivClose?.setOnClickListener {
            dismiss()
        }

        HtmlText(strContent).into(context, tvContent)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_practice_help_text
    }

    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onGuideClick()
    }
}
