/*
 * Shows a centered confirmation dialog 85% of the screen wide. The cancel view only closes it. The
 * confirm view closes it and then runs the caller's listener, which is the only way the caller
 * learns of a confirmation.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.BaseDialog

class WordPairExitDialog(activity: FragmentActivity, val listener: () -> Unit) : BaseDialog(activity) {
    private val activity = activity

    override fun applyDialogWidth() {
        // 设置dialog居中显示
        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes;
        // The width is a fraction of the activity's screen width, truncated to whole pixels; for
        // example, a 1080 px screen gives 918 px.
        lp?.width = (ScreenUtil.getScreenWidth(activity) * 0.85).toInt()
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wordpair_exit)


        this.findViewById<AppCompatTextView>(R.id.tv_exit_cancel)
            .setOnClickListener {
                dismiss()
            }

        this.findViewById<AppCompatTextView>(R.id.tv_exit_ok)
            .setOnClickListener {
                // Dismissing before the callback lets the callback run with the dialog already
                // closed.
                dismiss()
                listener()
            }
    }
}
