/*
 * Shows a confirmation dialog for paying an order. In init the lazily inflated binding becomes the
 * content view, cancel dismisses the dialog, and OK asks the MallPayViewModel scoped to the given
 * activity to pay. Because of that scope, the dialog acts on the same view model instance that
 * other components of that activity obtain.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.MallPayViewModel
import com.raldezo.dividedroad.databinding.DialogOrderConfigLayoutBinding
import com.raldezo.dividedroad.wiget.BaseDialog

class OrderConfigDialog(val fragmentActivity: FragmentActivity) : BaseDialog(fragmentActivity) {
    /**
     * Inflated with no parent because init attaches the root itself through setContentView.
     */
    private val binding: DialogOrderConfigLayoutBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(fragmentActivity),
            R.layout.dialog_order_config_layout,
            null,
            false
        )
    }

    init {
        setContentView(binding.root)
        binding.cancelText.setOnClickListener {
            dismissIfShowing()
        }
        binding.okText.setOnClickListener {
            // Looked up on each click; ViewModelProviders returns the activity's existing instance
            // or creates one.
            val viewModel = ViewModelProviders.of(fragmentActivity).get(MallPayViewModel::class.java)
            viewModel.payOrder()
        }
        binding.tvTitle.text = "确认使用分币支付？"
    }
}
