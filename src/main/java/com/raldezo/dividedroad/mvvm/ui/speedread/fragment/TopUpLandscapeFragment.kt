/*
 * Shows a landscape top-up screen that lists purchasable bags in a five-column grid, split into a
 * diamond tab and a crystal tab. initData attaches two ViewModels to this fragment, observes the
 * shop list, the crystal purchase result and the user's balances, and then calls loadData to
 * request both. Tapping a bag opens BuyPromptDialog. A non-zero productType is bought directly,
 * while type 0 opens PayDiamondFragment in a full-screen dialog. A finished crystal purchase or a
 * closed payment screen calls loadData again. shopList caches the last response, so switching tabs
 * re-renders without a new request.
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
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentTopupLandscapeBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.common.CommonFullScreenFragmentDialog
import com.raldezo.dividedroad.mvvm.entity.ShopListResponse
import com.raldezo.dividedroad.mvvm.entity.SpeedreadMyInfoResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.TopUpBagAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.BuyPromptDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.PaymentSuccessDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.TopupRecordDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingPracticeViewModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopUpModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopUpViewModel

class TopUpLandscapeFragment: BaseFragment<FragmentTopupLandscapeBinding>() {

    companion object {
        const val defaultTab = 0
    }

    /**
     * Holds the last shop list received. It is null until the first response arrives, so a tab
     * switch made before then hands the adapter a null list.
     */
    var shopList: ShopListResponse? = null
    var bagAdapter = TopUpBagAdapter()

    /**
     * ViewModelProviders.of(this) scopes the instance to this fragment, so every call returns the
     * same ViewModel and the setView and observe calls below all act on one object.
     */
    fun getReadingPracticeViewModel(): ReadingPracticeViewModel {
        return ViewModelProviders.of(this).get(ReadingPracticeViewModel::class.java)
    }


    fun getTopUpViewModel(): TopUpViewModel {
        return ViewModelProviders.of(this).get(TopUpViewModel::class.java)
    }


    override fun onLayout(): Int = R.layout.fragment_topup_landscape

    override fun initData() {
        ImmersionBar.with(this).fitsSystemWindows(false).titleBar(binding.subView).statusBarColor(R.color.transparent).init()
        StatusBarUtil.setStatusBarMode(activity, true)
        //初始化viewModel
        getTopUpViewModel().model = TopUpModel()
        getTopUpViewModel().setView(this)
        getReadingPracticeViewModel().setView(this)

        binding.setVariable(BR.listener, View.OnClickListener {
            onViewClicked(it)
        })

        // A span count of 5 puts five bags on each row.
        val manager = GridLayoutManager(context, 5)
        binding.rvBag.apply {
            layoutManager = manager
            addItemDecoration(CommonDecoration(14, 14, 26, 0, 26, 26))
            adapter = bagAdapter
        }
        // The crystal tab starts selected, so the shop list observer fills the grid with the
        // energy entries until the diamond tab is chosen.
        binding.tvTabCrystal.isSelected = true
        binding.ivTabCrystal.isSelected = true
        bagAdapter.setOnItemChildClickListener { adapter, _, position ->
            val value = adapter.data[position] as ShopListResponse.GiftBag
            val dialog = context?.let { BuyPromptDialog(it, value) }
            dialog?.listener = object : BuyPromptDialog.OnItemClickListener {
                override fun onBuy() {
                    // A non-zero productType is bought in place using the bag's id and
                    // convertibleNum. Type 0 instead passes the bag to PayDiamondFragment under
                    // the "entity" key.
                    if (value.productType != 0) {
                        getTopUpViewModel().buyMemoryCrystal(value.id, value.convertibleNum)
                    } else {
                        val payDiamondFragment = PayDiamondFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("entity", value)
                        payDiamondFragment.arguments = bundle
                        val dialog1 = activity?.let {
                            CommonFullScreenFragmentDialog.showDialog(it, payDiamondFragment, null)
                        }
                        // When the payment fragment reports dismissal, the wrapping dialog is
                        // closed and loadData refreshes the balances and the list.
                        payDiamondFragment.dismissListener = object :
                            PayDiamondFragment.OnFragmentClickListener {
                            override fun onDismiss() {
                                dialog1?.dismiss()
                                loadData()
                            }
                        }
                    }
                }
            }
            val builder = XPopup.Builder(context)
            builder.popupInfo.hasShadowBg = true
            builder.asCustom(dialog).show()
        }

        // The current tab is read from tvTabDiamond's selected state, so a reload keeps showing
        // the tab the user is on.
        getTopUpViewModel().shopListResponse.observe(this, Observer { value ->
            value as ShopListResponse?
            shopList = value
            if (binding.tvTabDiamond.isSelected) {
                bagAdapter.setList(shopList?.diamond)
            } else {
                bagAdapter.setList(shopList?.energy)
            }
        })

        // Each emission of buyMemoryCrystalState shows a success dialog with the emitted value,
        // and closing it reloads the data.
        getTopUpViewModel().buyMemoryCrystalState.observe(this, Observer { value ->
            value as Int
            val dialog = context?.let { PaymentSuccessDialog(it, 1, value) }
            dialog?.listener = object : PaymentSuccessDialog.OnDialogClickListener {
                override fun onDismiss() {
                    loadData()
                }
            }
            val builder = XPopup.Builder(context)
            builder.popupInfo.hasShadowBg = true
            builder.asCustom(dialog).show()

        })

        // Both balances are shown from strings the response already formats.
        getReadingPracticeViewModel().speedreadMyInfoResponse.observe(this, Observer { value ->
            value as SpeedreadMyInfoResponse
            binding.tvCrystal.text = value.memoryCrystalFormat
            binding.tvDiamond.text = value.diamondFormat
        })

        loadData()
    }

    /**
     * Both requests are sent together. Their results reach the screen only through the observers
     * registered in initData.
     */
    fun loadData() {
        getReadingPracticeViewModel().speedreadMyInfo()
        getTopUpViewModel().shopList()
    }

    //查看充值记录
    private fun showRechargeRecord() {
        // Returns without doing anything if the fragment is no longer attached to an activity.
        val mActivity = activity ?: return
        TopupRecordDialog.show(mActivity)?.show()
    }


    private fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.subView -> finish()
            R.id.tv_recharge_record -> showRechargeRecord()
            // The text and icon of a tab share one branch. Both selection flags are kept in step,
            // so the check on tvTabDiamond in the shop list observer matches what the user sees.
            R.id.tv_tab_diamond, R.id.iv_tab_diamond -> {
                binding.tvTabDiamond.isSelected = true
                binding.ivTabDiamond.isSelected = true
                binding.tvTabCrystal.isSelected = false
                binding.ivTabCrystal.isSelected = false
                bagAdapter.setList(shopList?.diamond)
            }
            R.id.tv_tab_crystal, R.id.iv_tab_crystal -> {
                binding.tvTabDiamond.isSelected = false
                binding.ivTabDiamond.isSelected = false
                binding.tvTabCrystal.isSelected = true
                binding.ivTabCrystal.isSelected = true
                bagAdapter.setList(shopList?.energy)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
