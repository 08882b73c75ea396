/*
 * Shows a count-down-end dialog, inflated from a data-binding layout and sized to fill the screen,
 * centred.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogCountDownEndBinding
import com.raldezo.dividedroad.wiget.BaseDialog

class CountDownEndDialog(val hostActivity: FragmentActivity) : BaseDialog(hostActivity) {
    private val binding by lazy {
        DataBindingUtil.inflate<DialogCountDownEndBinding>(
            LayoutInflater.from(hostActivity),
            R.layout.dialog_count_down_end,
            null,
            false
        )
    }

    /**
     * Reading binding here triggers the lazy inflation, so the content view exists as soon as the
     * dialog is constructed.
     */
    init {
        setContentView(binding.root)
    }

    override fun applyDialogWidth() {
        val window = window
        val windowManager = hostActivity.windowManager
        // window!! throws if the dialog has no window yet.
        window!!.apply {
            setGravity(Gravity.CENTER)
            val attributes = attributes
            attributes.width = ScreenUtil.getScreenWidth(hostActivity)
            attributes.height = ScreenUtil.getScreenHeight(hostActivity)
            // Writing the attributes back is what makes the new size take effect.
            window.attributes = attributes
        }
    }
}
