/*
 * Shows a QR-code payment screen for one gift bag taken from the fragment arguments, labelled for
 * WeChat when type is 1 and for Alipay otherwise. Every resume asks TopUpViewModel for a scan-code
 * pay order, and the observed response replaces the placeholder with the returned QR image. The
 * refresh button asks for the status of that order, using the order number from the latest QR
 * response. The status observer then shows a toast or posts a PayStateEvent on EventBus.
 * Dismissing and going back are handed to the host listener and to a PayDiamondFragment parent.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentPayQrCodeBinding
import com.raldezo.dividedroad.mvvm.entity.ShopListResponse
import com.raldezo.dividedroad.mvvm.entity.SpeedreadUserShopOrderDiamondScanCodePayResponse
import com.raldezo.dividedroad.mvvm.event.PayStateEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopUpViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import org.greenrobot.eventbus.EventBus

class PayQRCodeFragment : BaseFragment<FragmentPayQrCodeBinding>() {

    companion object

    /**
     * Host callback for background taps; when it is null those taps do nothing.
     */
    @JvmField
    var clickListener: OnFragmentClickListener? = null

    @JvmField
    var giftBag: ShopListResponse.GiftBag? = null

    // 1 = WeChat QR code, any other value = Alipay QR code
    @JvmField
    var type: Int? = 1

    /**
     * Each access asks the provider again, but it returns the one instance kept for this fragment,
     * so the view set in initData and the observed data are shared across calls.
     */
    val topUpViewModel: TopUpViewModel
        get() = ViewModelProviders.of(this).get(TopUpViewModel::class.java)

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

        // as? yields null when the arguments or the entity are missing or of another type; the
        // texts below then show the word null, e.g. null钻.
        giftBag = arguments?.getSerializable("entity") as? ShopListResponse.GiftBag

        // getInt falls back to 1, so type is null only when there are no arguments; both null and
        // values such as 2 take the Alipay branch below.
        type = arguments?.getInt("type", 1)

        if (type == null || type != 1) {
            binding.tvTitle.text = "支付宝扫描二维码支付"
            binding.tvInfo.text = "支付宝扫描二维码"
        } else {
            binding.tvTitle.text = "微信扫描二维码支付"
            binding.tvInfo.text = "微信扫描二维码"
        }

        binding.tvDiamond.text = giftBag?.convertibleNum.toString() + "钻"

        binding.tvCost.text = "¥${giftBag?.payNum}"

        if (TextUtils.isEmpty(giftBag?.marketingText)) {
            binding.tvSurprised.visibility = View.GONE
        } else {
            binding.tvSurprised.visibility = View.VISIBLE
            binding.tvSurprised.text = giftBag?.marketingText
        }

        binding.ivQrCode.setBackgroundResource(R.drawable.ic_default_pay_qr_code)

        // The fragment is the lifecycle owner here, and the same placeholder drawable is passed as
        // the fallback image for the load.
        topUpViewModel.speedreadUserShopOrderDiamondScanCodePayResponse
                ?.observe(this, Observer {
                    ImageUtil.loadWithDefault(
                            it.payQrCodeImg,
                            binding.ivQrCode,
                            R.drawable.ic_default_pay_qr_code
                    )
                })

        topUpViewModel.speedreadUserShopOrderResponse
                ?.observe(this, Observer {
                    // Statuses 0 and 3 only show a toast; 1 posts PayStateEvent(1, 1) for the
                    // Alipay layout and PayStateEvent(1, 0) for WeChat; any other status is
                    // ignored.
                    when (it.status) {
                        0 -> ToastUtils.showShortToast("暂未到账请稍等，点击再次更新")
                        1 -> if (type == null || type != 1) {
                            EventBus.getDefault().post(PayStateEvent(1, 1))
                        } else {
                            EventBus.getDefault().post(PayStateEvent(1, 0))
                        }
                        3 -> ToastUtils.showShortToast("支付失败")
                    }
                })
    }

    override fun onLayout(): Int = R.layout.fragment_pay_qr_code

    override fun onResume() {
        super.onResume()
        stoped = false
        if (!stoped) {
            // Requests a QR order on every resume, with type sent as text, e.g. 1 becomes "1".
            topUpViewModel.speedreadUserShopOrderDiamondScanCodePay(giftBag?.id, type?.toString())
        }
    }

    override fun onStop() {
        super.onStop()
        stoped = true
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.cl_bg -> clickListener?.onDismiss()
            // Looks up payment status by the order number of the latest QR response; before any
            // response arrives the number passed is null. The answer comes back through the status
            // observer set up in initData.
            R.id.tv_refresh -> topUpViewModel.speedreadUserShopOrder(topUpViewModel.speedreadUserShopOrderDiamondScanCodePayResponse?.value?.let { it as? SpeedreadUserShopOrderDiamondScanCodePayResponse }?.orderNo)
            // Returns to the payment choice only when the parent is a PayDiamondFragment;
            // otherwise the tap does nothing.
            R.id.tv_back -> (parentFragment as? PayDiamondFragment)?.showPayment()
            R.id.tv_qrcode_refresh -> topUpViewModel.speedreadUserShopOrderDiamondScanCodePay(giftBag?.id, type?.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnFragmentClickListener {
        fun onDismiss()
    }


}
