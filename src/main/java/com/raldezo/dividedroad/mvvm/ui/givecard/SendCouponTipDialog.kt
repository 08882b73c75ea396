/*
 * Shows a confirmation dialog before sending coupons, with the receiver and the coupon count. The
 * second button closes the dialog and then runs the caller's listener; the first button only
 * closes it.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogSendCouponTipBinding
import com.raldezo.dividedroad.wiget.BaseDialog
import app.cache.key.CommonHelper

class SendCouponTipDialog(activity: FragmentActivity, receiver: String, couponNum: Int, private val clickListener: View.OnClickListener) : BaseDialog(activity) {

    /**
     * With lazy, inflation first happens at the setContentView call in init, using the dialog's
     * own context.
     */
    private val binding: DialogSendCouponTipBinding by lazy{
        DataBindingUtil.inflate<DialogSendCouponTipBinding>(LayoutInflater.from(context), R.layout.dialog_send_coupon_tip, null, false)
    }

    init {
        window?.let { CommonHelper.setWindowBackgroundColor(0, it) }
        setContentView(binding.root)
        binding.tvReceiver.text=receiver
        binding.tvCouponNum.text=couponNum.toString()
        binding.secondButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The dialog is dismissed before the callback runs, so the listener always runs
                // with the dialog closed; v is the clicked button.
                dismiss()
                clickListener.onClick(v)
            }

        })
        binding.firstButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // This button is a pure cancel: clickListener is never called.
                dismiss()
            }
        })
    }
}
