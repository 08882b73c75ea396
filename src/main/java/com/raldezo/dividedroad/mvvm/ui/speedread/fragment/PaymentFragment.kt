/*
 * Shows a gift bag's diamond count, price and optional marketing text, then routes the user's
 * choice of payment. The QR buttons ask the parent PayDiamondFragment to switch to the QR screen.
 * The direct pay buttons commit a WeChat or Alipay diamond order through the fragment-scoped
 * TopUpViewModel. Background and close taps go to the host listener.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentPaymentBinding
import com.raldezo.dividedroad.mvvm.entity.ShopListResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopUpViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PaymentFragment : BaseFragment<FragmentPaymentBinding>() {

    companion object

    val topUpViewModel: TopUpViewModel get() = ViewModelProviders.of(this).get(TopUpViewModel::class.java)

    @JvmField
    var clickListener: OnFragmentClickListener? = null
    @JvmField
    var giftBag: ShopListResponse.GiftBag? = null
    @JvmField
    var stoped = false

    override fun initData() {
        topUpViewModel.setView(this)
        binding.setVariable(BR.listener, object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                onViewClicked(view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // Null when the entity argument is missing or not a GiftBag; the texts then read null, and
        // the order calls below receive a null id.
        giftBag = arguments?.getSerializable("entity") as? ShopListResponse.GiftBag
        binding.tvDiamond.text = giftBag?.convertibleNum.toString() + "钻"
        binding.tvCost.text = "¥${giftBag?.payNum}"
        // isEmpty treats null and an empty string alike, so the banner is shown only when there is
        // marketing text.
        if (TextUtils.isEmpty(giftBag?.marketingText)) {
            binding.tvSurprised.visibility = View.GONE
        } else {
            binding.tvSurprised.visibility = View.VISIBLE
            binding.tvSurprised.text = giftBag?.marketingText
        }
    }

    override fun onLayout(): Int = R.layout.fragment_payment

    override fun onResume() {
        super.onResume()
        stoped = false

    }

    override fun onStop() {
        super.onStop()
        stoped = true
    }


    fun onViewClicked(view: View?) {
        when (view?.id) {
            // the second dismiss target is only known by its raw view id
            R.id.cl_bg, R.id.iv_close -> clickListener?.onDismiss()
            // Passes 1 for the WeChat button and 2 for the Alipay button; nothing happens unless
            // the parent is a PayDiamondFragment.
            R.id.iv_wechat -> (parentFragment as? PayDiamondFragment)?.showQrCodePayment(1)
            R.id.iv_alipay -> (parentFragment as? PayDiamondFragment)?.showQrCodePayment(2)
            // Commits the order directly for the gift bag id, without going through the QR screen.
            R.id.iv_pay_wechat -> topUpViewModel.weChatDiamondCommitOrder(giftBag?.id)
            R.id.iv_pay_alipay -> topUpViewModel.aliPayDiamondCommitOrder(giftBag?.id)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnFragmentClickListener {
        fun onDismiss()
    }
}
