/*
 * Centered dialog with a close button and a line of text whose last words link to the agreement
 * and privacy screens. onContentReady sets the lazily inflated binding as content and then wires
 * the views. The close listener and both spans each get this dialog assigned before use.
 * applyDialogWidth sizes the window to 88% of the screen width.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogRequestLocationBinding
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.wiget.BaseDialog

class RequestLocationDialog(private val mContext: FragmentActivity) : BaseDialog(mContext) {

    /**
     * Inflated with a null parent on first access, which happens in onContentReady.
     */
    private val binding: DialogRequestLocationBinding by lazy {
        DataBindingUtil.inflate<DialogRequestLocationBinding>(
            LayoutInflater.from(mContext),
            R.layout.dialog_request_location,
            null,
            false
        )
    }

    override fun onContentReady() {
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener(DismissClickListener().apply { dialog = this@RequestLocationDialog })
        // LinkMovementMethod lets taps on the text reach the ClickableSpans set below.
        binding.tvPrivacyContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacyContent.text = getProtocol()
    }

    // Clickable links to the user agreement and the privacy policy
    private fun getProtocol(): SpannableString {
        // Indices count characters: 10 to 12 covers 注册 and 12 to 16 covers 隐私协议, the end of this
        // 16-character text.
        val spannableString = SpannableString("点击“同意”即可阅读注册隐私协议")
        spannableString.setSpan(ProtocolAgreeSpan().apply { dialog = this@RequestLocationDialog },
            10, 12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ProtocolPrivacySpan().apply { dialog = this@RequestLocationDialog },
            12, 16,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER)
        val attributes: WindowManager.LayoutParams? = window?.attributes
        // For example, a 1080-pixel screen gives 950.4, truncated to 950.
        attributes?.width = (0.88 * ScreenUtil.getScreenWidth(mContext)).toInt()
        window?.attributes = attributes
    }

    override fun dismiss() {
        super.dismiss()
    }
}
