/*
 * Shows an English and a Chinese message in a full-screen, centred dialog that closes when its
 * root layout is tapped. showMessage fills both texts and then shows the dialog.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogErrorMessageLayoutBinding
import com.raldezo.dividedroad.wiget.BaseDialog

class ErrorMessageDialog(val hostActivity: FragmentActivity) : BaseDialog(hostActivity) {
    /**
     * Public so callers can reach the bound views; the first access, in init, inflates it.
     */
    val binding by lazy {
        DataBindingUtil.inflate<DialogErrorMessageLayoutBinding>(
            LayoutInflater.from(hostActivity),
            R.layout.dialog_error_message_layout,
            null,
            false
        )
    }

    init {
        setContentView(binding.root)
        // A tap on the root layout dismisses the dialog.
        binding.rootLayout.setOnClickListener {
            dismissIfShowing()
        }
    }

    override fun applyDialogWidth() {
        val window = window
        val windowManager = hostActivity.windowManager
        window!!.apply {
            setGravity(Gravity.CENTER)
            val attributes = attributes
            attributes.width = ScreenUtil.getScreenWidth(hostActivity)
            attributes.height = ScreenUtil.getScreenHeight(hostActivity)
            // Assigning the attributes back applies the screen-sized width and height.
            window.attributes = attributes
        }
    }

    /**
     * Texts are set before showSafely is called, so the dialog opens with the new pair.
     */
    fun showMessage(english: String, chinase: String) {
        binding.tvEnglish.text = EmptyUtil.nullToEmpty(english)
        binding.tvChinase.text = EmptyUtil.nullToEmpty(chinase)
        showSafely()
    }
}
