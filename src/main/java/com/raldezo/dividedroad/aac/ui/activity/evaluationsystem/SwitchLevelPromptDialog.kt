/*
 * Shows a prompt dialog sized to the whole screen. Its only action, a tap on tv_ok passed through
 * the layout's listener variable, dismisses it.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogSwitchLevelPromptBinding
import com.raldezo.dividedroad.wiget.BaseDialog

class SwitchLevelPromptDialog(mAcitivity: FragmentActivity) : BaseDialog(mAcitivity) {

    val hostActivity: FragmentActivity = mAcitivity

    init {
        val binding = DataBindingUtil.inflate<DialogSwitchLevelPromptBinding>(
            LayoutInflater.from(mAcitivity),
            R.layout.dialog_switch_level_prompt, null, false
        )
        setContentView(binding.root)
        binding.setVariable(BR.listener, object : View.OnClickListener {
            override fun onClick(v: View?) {
                v?.let {
                    // Taps on any other view are ignored.
                    if (it.id == R.id.tv_ok) {
                        dismissIfShowing()
                    }
                }
            }
        })
    }

    /**
     * Overrides BaseDialog's sizing. The window is centred, its width and height are set to the
     * screen size from ScreenUtil, and the attributes are written back through window.attributes
     * so the window applies them.
     */
    override fun applyDialogWidth() {
        (hostActivity as Activity).windowManager
        val window: Window = this.window!!
        window.setGravity(Gravity.CENTER)
        val attributes = window.attributes
        attributes.width = ScreenUtil.getScreenWidth(hostActivity)
        attributes.height = ScreenUtil.getScreenHeight(hostActivity)

        window.attributes = attributes
    }
}
