/*
 * Confirmation dialog for cancelling an order. The cancel text only closes it, while the OK text
 * closes it and then notifies the registered callback.
 */
package com.raldezo.dividedroad.wiget

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogOrderConfigLayoutBinding

/**
 * 取消订单：带提示弹框
 */
class CancelOrderDialog(val fragmentActivity: FragmentActivity) : BaseDialog(fragmentActivity) {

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
            dismissIfShowing()
            callback?.onCancel()
        }
    }

    /**
     * This null initializer runs after the init block, which does no harm because the click
     * handlers read the field only when tapped.
     */
    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onCancel()
    }
}
