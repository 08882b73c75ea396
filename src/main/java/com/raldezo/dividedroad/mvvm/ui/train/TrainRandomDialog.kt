/*
 * Shows a centered XPopup dialog asking whether to keep training when questions will come at
 * random difficulty. Callers set onPositiveClickListener and onNegativeClickListener before
 * showing it, and onCreate wires each of the two buttons to run its matching callback and then
 * dismiss.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.mvvm.ext.DslSpannableStringBuilder
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.tencent.liteav.demo.play.R
import com.raldezo.dividedroad.mvvm.ext.setSpannableText

class TrainRandomDialog(val mContext: FragmentActivity) : CenterPopupView(mContext){
    /**
     * Both callbacks default to no-ops, so a button still just closes the dialog when no callback
     * is set.
     */
    var onPositiveClickListener: () -> Unit = {}
    var onNegativeClickListener: () -> Unit = {}

    override fun getImplLayoutId(): Int = com.raldezo.dividedroad.R.layout.dialog_train_random
    /**
     * The popup is capped 30dp narrower than the width returned by XPopupUtils.getAppWidth, leaving side
     * margins.
     */
    override fun getMaxWidth(): Int = XPopupUtils.getAppWidth(mContext) - DisplayUtil.dp2px(BaseApplication.getInstance(), 30f)

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onNegativeClickListener.invoke()
            dismiss()
        }
        findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_ok).setOnClickListener {
            onPositiveClickListener.invoke()
            dismiss()
        }

        // The message is built from three appended segments, and only the middle phrase, meaning
        // random difficulty, is tinted #2AC1AE.
        findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_message).setSpannableText { val builder = this
            builder.append("如继续训练，将视为对试题的复习训练哦！题目将以")
            builder.append("随机难度") {
                setColor("#2AC1AE")
            }
            builder.append("形式出题，您是否要继续训练呢？")
        }
    }
}
