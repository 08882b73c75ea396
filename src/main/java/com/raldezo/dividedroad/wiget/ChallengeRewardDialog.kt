/*
 * Shows a reward message on a dialog with a transparent background and closes it from its button.
 */
package com.raldezo.dividedroad.wiget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

class ChallengeRewardDialog(context: Context, text: CharSequence) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_challenge_reward)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        findViewById<AppCompatTextView>(R.id.tv_reward).text = text
        // Before dismissing, the tapped button is given analytics properties built from a fixed
        // element key.
        findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener {
            SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA2B1C11"))
            dismiss()
        }
    }
}
