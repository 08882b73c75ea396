/*
 * Shows a payment-result screen that opens the speed-read screen and closes itself after
 * delaySeconds, unless a button has already closed it. One button opens the order list and another
 * only closes the screen. The view model is fetched as PayViewModel but typed as the base class,
 * and is used here only for setView.
 */
package com.raldezo.dividedroad.mvvm.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel
import com.raldezo.dividedroad.databinding.ActivityOtherOrderResultBinding
import com.raldezo.dividedroad.mvvm.ui.order.NewOrderActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadActivity

class OtherOrderResultActivity : BaseActivity<BaseViewModel<*>, ActivityOtherOrderResultBinding>() {

    /**
     * Drives both the countdown label and the delay: 3 gives 3000 ms. The label is set once and
     * does not count down.
     */
    var delaySeconds = 3

    companion object {
        /**
         * With a null context the intent is built, but nothing is started.
         */
        fun start(context: Context?) {
            val intent = Intent(context, OtherOrderResultActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(PayViewModel::class.java)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_other_order_result
    }

    override fun initData(bundle: Bundle?) {
        viewModel?.setView(this)
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Stretches bgView to the status bar height so it fills that area. When the reported
        // height is 0 or less, the layout's own height is kept.
        binding.bgView.apply {
            StatusBarUtil.getStatusBarHeight(this@OtherOrderResultActivity).let {
                if (it > 0) {
                    layoutParams.height = it
                }
            }
        }

        binding.toolbarTitle.text = "支付结果"
        binding.tvDelayTime.text = "页面将在${delaySeconds}s之后跳转到快速阅读"

        // With delaySeconds of 3, the callback fires after 3000 ms. The isFinishing check stops a
        // second navigation when a button already closed the screen; the callback is not removed
        // on destroy, so the isDestroyed check stops one from an instance that a rotation replaced.
        binding.toolbarTitle.postDelayed({
            if (isFinishing || isDestroyed) return@postDelayed
            SpeedReadActivity.start(context)
            finish()
        }, delaySeconds * 1000L)
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            // The isFinishing check makes a tap do nothing once the screen is already closing.
            // Either button finishes the screen, so the pending delayed callback later sees
            // isFinishing and skips its navigation.
            R.id.tv_to_details -> if (!isFinishing) {
                NewOrderActivity.start(context, 1)
                finish()
            }
            // Closes the screen without opening another one.
            R.id.tv_to_buy_course -> finish()
        }
    }
}
