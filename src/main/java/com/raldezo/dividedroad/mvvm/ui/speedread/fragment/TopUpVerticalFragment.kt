/*
 * Shows a top-up screen that lists diamond and energy gift bags in two three-column grids and
 * displays the user's crystal and diamond balances. initData wires the view models, adapters and
 * LiveData observers, then calls loadData, which fetches the balance info and the shop list.
 * Tapping a bag opens a buy prompt. Energy-style bags are bought directly through TopUpViewModel.
 * Bags with productType 0 open PayDiamondFragment in a full-screen dialog, and the result comes
 * back as a PayStateEvent over EventBus. Every success dialog and payment dialog calls loadData
 * again when it closes, so the balances are refreshed.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentTopupVerticalBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.common.CommonFullScreenFragmentDialog
import com.raldezo.dividedroad.mvvm.entity.ShopListResponse
import com.raldezo.dividedroad.mvvm.entity.SpeedreadMyInfoResponse
import com.raldezo.dividedroad.mvvm.event.PayStateEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.TopUpRecordActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.TopUpBagAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.BuyPromptDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.PaymentSuccessDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingPracticeViewModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopUpModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopUpViewModel
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopUpVerticalFragment : BaseFragment<FragmentTopupVerticalBinding>() {

    companion object {
        /**
         * Passed as the success dialog type after an external payment; the direct crystal purchase
         * passes 1 instead.
         */
        const val defaultType = 0
    }

    /**
     * The getter runs on every access, but ViewModelProviders returns the instance cached for this
     * fragment, so each access reaches the same view model and its LiveData.
     */
    private val readingPracticeViewModel: ReadingPracticeViewModel
        get() = ViewModelProviders.of(this)[ReadingPracticeViewModel::class.java]
    private val topUpViewModel: TopUpViewModel
        get() = ViewModelProviders.of(this)[TopUpViewModel::class.java]
    /**
     * Remembered when a buy prompt opens, so payStateEvent can report that bag's convertibleNum
     * once a payment result arrives.
     */
    private var selectedBag: ShopListResponse.GiftBag? = null
    /**
     * Holds the full-screen payment dialog so that both the payment fragment's dismiss callback
     * and payStateEvent can close it.
     */
    private var popupDialog: CommonFullScreenFragmentDialog? = null

    override fun onLayout() = R.layout.fragment_topup_vertical

    /**
     * Both requests post results to the LiveData observed in initData, which redraws the balances
     * and the bag grids.
     */
    private fun loadData() {
        readingPracticeViewModel.speedreadMyInfo()
        topUpViewModel.shopList()
    }

    private val diamondBagAdapter = TopUpBagAdapter()
    private val energyBagAdapter = TopUpBagAdapter()

    override fun initData() {
        // Registration must happen before payments start so PayStateEvent reaches payStateEvent;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(false)
        immersionBar.titleBar(binding.titleBar)
        immersionBar.statusBarColor(R.color.transparent)
        immersionBar.init()
        StatusBarUtil.setStatusBarMode(activity, true)
        // The model and iView are assigned before any request is made, because loadData at the end
        // of initData already uses both view models.
        topUpViewModel.model = TopUpModel()
        topUpViewModel.iView = this
        readingPracticeViewModel.iView = this
        // The layout's click bindings call onViewClicked through this listener variable.
        binding.setVariable(BR.listener, View.OnClickListener {
            onViewClicked(it)
        })

        binding.rvDiamondBag.layoutManager = GridLayoutManager(context, 3)
        // Both grids share the same spacing decoration, with 15 and 17 as the first two arguments
        // and zeros for the rest.
        binding.rvDiamondBag.addItemDecoration(CommonDecoration(15, 17, 0, 0, 0, 0))
        binding.rvDiamondBag.adapter = diamondBagAdapter
        // Each tap first tags the grid with an analytics element id chosen by position, then opens
        // the buy prompt for the tapped bag.
        diamondBagAdapter.setOnItemChildClickListener { adapter, view, position ->
            val elementContent = when (position) {
                0 -> "EA3B19C4D4"
                1 -> "EA3B19C4D5"
                2 -> "EA3B19C4D6"
                3 -> "EA3B19C4D7"
                4 -> "EA3B19C4D8"
                5 -> "EA3B19C4D9"
                else -> ""
            }
            SensorsDataUtil.setViewProperties(binding.rvDiamondBag, SensorsUtil.getElementProperties(elementContent))
            // The adapter's data is cast to GiftBag, so this grid must only hold gift bags.
            showBuyCrystalDialog((adapter.data[position] as ShopListResponse.GiftBag))
        }
        binding.rvCrystalBag.layoutManager = GridLayoutManager(context, 3)
        binding.rvCrystalBag.addItemDecoration(CommonDecoration(15, 17, 0, 0, 0, 0))
        binding.rvCrystalBag.adapter = energyBagAdapter
        // Works like the diamond handler but uses a different range of element ids for positions 0
        // to 5.
        energyBagAdapter.setOnItemChildClickListener { adapter, view, position ->
            val elementContent = when (position) {
                0 -> "EA3B19C4D10"
                1 -> "EA3B19C4D11"
                2 -> "EA3B19C4D12"
                3 -> "EA3B19C4D13"
                4 -> "EA3B19C4D14"
                5 -> "EA3B19C4D15"
                else -> ""
            }
            SensorsDataUtil.setViewProperties(binding.rvCrystalBag, SensorsUtil.getElementProperties(elementContent))
            showBuyCrystalDialog((adapter.data[position] as ShopListResponse.GiftBag))
        }
        topUpViewModel.shopListResponse.observe(this, Observer {
            val shopListResponse = it as ShopListResponse?
            if (shopListResponse?.diamond?.isEmpty() == true) {
                // A section is hidden only when its list is present and empty, and otherwise it is
                // shown and refilled.
                binding.ivDiamondBag.visibility = View.GONE
                binding.rvDiamondBag.visibility = View.GONE
            } else {
                binding.ivDiamondBag.visibility = View.VISIBLE
                binding.rvDiamondBag.visibility = View.VISIBLE
                diamondBagAdapter.setList(shopListResponse!!.diamond)
            }
            if (shopListResponse?.energy?.isEmpty() == true) {
                binding.ivCrystalBag.visibility = View.GONE
                binding.rvCrystalBag.visibility = View.GONE
            } else {
                binding.ivCrystalBag.visibility = View.VISIBLE
                binding.rvCrystalBag.visibility = View.VISIBLE
                energyBagAdapter.setList(shopListResponse!!.energy)
            }
        })
        // A completed direct crystal purchase shows the success dialog with type 1 and the amount
        // that the view model emitted.
        topUpViewModel.buyMemoryCrystalState.observe(this, Observer {
            it as Int?
            showPaymentSuccessDialog(1, it)
        })
        // Only the formatted strings from the response are shown, so the formatting is done before
        // this observer runs.
        readingPracticeViewModel.speedreadMyInfoResponse.observe(this, Observer {
            it as SpeedreadMyInfoResponse
            binding.tvCrystal.text = it.memoryCrystalFormat
            binding.tvDiamond.text = it.diamondFormat
        })
        loadData()
    }

    /**
     * Dismissing the dialog calls loadData, so the balances update after any successful purchase.
     */
    private fun showPaymentSuccessDialog(type: Int, number: Int?) {
        // With no attached context the dialog is null, but the popup builder is still called with
        // it.
        val paymentSuccessDialog: PaymentSuccessDialog? = context?.let {
            PaymentSuccessDialog(it, type, number)
        }
        paymentSuccessDialog?.listener = object : PaymentSuccessDialog.OnDialogClickListener {
            override fun onDismiss() {
                loadData()
            }
        }
        val builder = XPopup.Builder(context)
        builder.popupInfo.hasShadowBg = true
        builder.asCustom(paymentSuccessDialog).show()
    }

    private fun showBuyCrystalDialog(giftBag: ShopListResponse.GiftBag) {
        selectedBag = giftBag
        val buyPromptDialog: BuyPromptDialog? = context?.let {
            BuyPromptDialog(it, giftBag)
        }
        buyPromptDialog?.listener = object : BuyPromptDialog.OnItemClickListener {
            override fun onBuy() {
                // A productType other than 0 buys directly with the bag's id and convertibleNum.
                // Type 0 goes through the separate payment fragment.
                if (giftBag.productType != 0) {
                    topUpViewModel.buyMemoryCrystal(giftBag.id, giftBag.convertibleNum)
                } else {
                    // The bag is passed as a Serializable under the key "entity" for
                    // PayDiamondFragment to read.
                    val fragment = PayDiamondFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("entity", giftBag)
                        }
                    }
                    popupDialog = activity?.let {
                        CommonFullScreenFragmentDialog.showDialog(it, fragment, null)
                    }
                    // The listener is attached after the dialog is shown. Closing the payment
                    // fragment dismisses the dialog and reloads the data.
                    fragment.dismissListener = object : PayDiamondFragment.OnFragmentClickListener {
                        override fun onDismiss() {
                            popupDialog?.dismiss()
                            loadData()
                        }
                    }
                }
            }
        }
        val builder = XPopup.Builder(context)
        builder.popupInfo.hasShadowBg = true
        builder.asCustom(buyPromptDialog).show()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Back finishes the screen, the record entry opens the top-up history, and other ids do
     * nothing.
     */
    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_recharge_record -> {
                TopUpRecordActivity.start(context)
            }
            else -> {

            }
        }
    }

    /**
     * Delivered on the main thread, so the toasts and dialogs can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payStateEvent(event: PayStateEvent) {
        // State 1 is success. For types 0 and 1 it closes the payment dialog and shows the success
        // dialog with the remembered bag's convertibleNum, and other types show only the toast.
        // States 0 and 2 both show the same failure toast, and any other state is ignored.
        if (event.state == 1) {
            ToastUtils.showShortToast("支付成功")
            when (event.type) {
                0 -> {
                    popupDialog?.dismiss()
                    showPaymentSuccessDialog(defaultType, selectedBag?.convertibleNum)
                }
                1 -> {
                    popupDialog?.dismiss()
                    showPaymentSuccessDialog(defaultType, selectedBag?.convertibleNum)
                }
                else -> {
                }
            }
        } else if (event.state == 0) {
            ToastUtils.showShortToast("支付失败")
        } else if (event.state == 2) {
            ToastUtils.showShortToast("支付失败")
        }
    }

    /**
     * Only calls the parent, and the EventBus registration stays until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
