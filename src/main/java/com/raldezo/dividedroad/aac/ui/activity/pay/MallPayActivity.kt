/*
 * Runs an order confirmation screen for one mall item. It reads a goods id from the launching
 * intent, asks the view model for a quote through sureOrder, and redraws the price, deduction,
 * address and quantity views each time mallPayResponse changes. Quantity edits and closing the
 * deduction dialog both request a new quote, passing the first selected CentInfo's centNum as
 * couponId, so the shown total follows the user's choices. Submitting needs the agreement box
 * checked and a loaded quote, then calls commitOrder, and the mallCommitOrder observer opens the
 * payment config dialog. Addresses are reloaded in onResume, and the address list screen returns a
 * chosen address through onActivityResult.
 */
package com.raldezo.dividedroad.aac.ui.activity.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CentInfo
import com.raldezo.dividedroad.aac.model.response.LocalResponse
import com.raldezo.dividedroad.aac.model.response.MallCommitOrder
import com.raldezo.dividedroad.aac.ui.activity.integral.AddOrEdLocActivity
import com.raldezo.dividedroad.aac.ui.activity.integral.LocationManageActivity
import com.raldezo.dividedroad.aac.ui.fragment.pay.OrderConfigDialog
import com.raldezo.dividedroad.aac.viewmodel.MallPayModel
import com.raldezo.dividedroad.aac.viewmodel.MallPayViewModel
import com.raldezo.dividedroad.databinding.ActivityMallPayLayoutBinding
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.FenbiDeductionDialog
import com.raldezo.dividedroad.wiget.NumberPickerView
import com.raldezo.dividedroad.wiget.PromptSetAddressDialog
import java.math.BigDecimal

/**
 * The base class gets the view model from getViewModel and the layout from initView, and exposes
 * them as viewModel and binding.
 */
class MallPayActivity : BaseActivity<MallPayViewModel, ActivityMallPayLayoutBinding>() {

    /**
     * Built on the first tap of card_view_fenbi and reused after that, but its dismiss listener is
     * set again on every tap.
     */
    private var deductionDialog: FenbiDeductionDialog? = null
    /**
     * One lazy instance, shown again each time mallCommitOrder emits a value.
     */
    val fenbiPayConfigDialog by lazy { OrderConfigDialog(this) }
    /**
     * Lazy prompt shown when the add-address row is tapped and dismissed by the locationDatas
     * observer once a non-null address arrives.
     */
    private val setAddressDialog by lazy { PromptSetAddressDialog(this) }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_mall_pay_layout

    /**
     * Bound to every clickable view through BR.listener in initData. A null view or an id not
     * listed here does nothing.
     */
    fun onViewClicked(view: View?) {

        when (view?.id) {
            R.id.btn_permit -> {
                startActivity(Intent(this, BuyPermissionActivity::class.java))
            }
            R.id.btn_submit -> {
                // The agreement check comes first, so an unchecked box blocks even the quote
                // request below.
                if (!binding.cbPermit.isChecked) {
                    ToastUtils.showShortToastIn(context, "请勾选同意购买协议")
                    return
                }

                val model = viewModel.model
                val response = model?.mallPayResponse?.value
                // With no quote loaded, a new one is requested and this click commits nothing.
                if (response == null) {
                    viewModel.sureOrder()
                    return
                }

                // 3 stays for any goodsType other than 1. For goodsType 1, WeChat gives 1, QQ
                // gives 2 and neither gives -1. WeChat is tested first, so it wins if both boxes
                // are checked.
                var payType = 3
                if (viewModel.model?.mallPayResponse?.value?.goodsInfo?.goodsType == 1)
                    when {
                    //微信支付
                    binding.cbWechat.isChecked -> {
                        payType = 1
                    }
                    binding.cbQq.isChecked -> {
                        payType = 2
                    }
                    else -> {
                        payType = -1
                    }
                }

                // Only the first selected entry counts, and only if it is a CentInfo. Otherwise an
                // empty string is sent as the cent amount.
                var userCentNum = ""
                val list = viewModel.model?.selectListModel?.selected
                if (list != null && list.isNotEmpty()) {
                    val model = list[0]
                    if (model is CentInfo) {
                        userCentNum = model.centNum
                    }
                }
                viewModel.commitOrder(userCentNum, payType)
                // Attaches analytics element properties to the clicked view after commitOrder has
                // been called.
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA5B12C6"))
            }
            R.id.cardview_location_info -> {
                // The chosen address comes back in onActivityResult, which matches it against
                // requestCode.
                startActivityForResult(Intent(context, LocationManageActivity::class.java), requestCode)
            }
            R.id.ll_add_address -> {
                startActivity(Intent(context, AddOrEdLocActivity::class.java))
                // The prompt is shown after starting the address editor; the locationDatas
                // observer dismisses it when the address lookup returns an address.
                setAddressDialog.showSafely()
            }
            R.id.card_view_fenbi -> {

                if (deductionDialog == null) {
                    deductionDialog = FenbiDeductionDialog(this)
                }
                // Runs on every dismiss, even if the selection did not change. With a selection,
                // the balance views are hidden and the summary is filled in, for example price 5
                // and centNum 500 give "抵扣5元，使用500分币". A new quote is always requested.
                deductionDialog?.setOnDismissListener { d ->
                    FZDLogUtil.logDebug("setOnCancelListener回调")
                    val model = viewModel.model
                    val centLWithPriceList = model?.selectListModel?.selected
                    if (centLWithPriceList != null && centLWithPriceList.isNotEmpty()) {
                        binding.tvFenbi.visibility = View.GONE
                        binding.tvTotalPrice.visibility = View.GONE
                        binding.tvFenbiInfo.visibility = View.VISIBLE
                        val center = centLWithPriceList[0] as CentInfo
                        binding.tvFenbiInfo.text =
                            "抵扣" + center.price + "元，使用" + center.centNum + "分币"
                    }
                    // Same first-entry rule as the submit path, so the quote and the commit send
                    // the same cent amount.
                    var userCentNum = ""
                    val list = viewModel.model?.selectListModel?.selected
                    if (list != null && list.isNotEmpty()) {
                        val model = list[0]
                        if (model is CentInfo) {
                            userCentNum = model.centNum
                        }
                    }
                    viewModel.sureOrder(couponId = userCentNum)
                }
                deductionDialog?.showSafely()
            }

        }

    }

    /**
     * The model must be assigned before the observers below are registered. Otherwise the safe
     * calls on viewModel.model would skip the registrations without any error.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // The status bar mode and color are applied only when the title model's bar is non-null.
        titleViewModel.data?.observe(this, Observer {
            binding.toolbar.title = ""
            binding.toolbarTitle.text = it.title
            binding.toolbarTitle.setTextColor(it.color)
            binding.toolbar.setNavigationIcon(it.back)
            val isNeedDark = it.bar
            if (isNeedDark != null) {
                StatusBarUtil.setStatusBarMode(this, isNeedDark)

                StatusBarUtil.setStatusBarColor(this, it.barColor)
            }
        })

        // bar is set to true, so this title always applies the status bar mode and color.
        var model = TitleModel()
        model.title = getString(R.string.order_confim)
        model.color = R.color.color_3
        model.back = R.drawable.btn_back
        model.bar = true
        model.id = MallPayActivity::class.java.simpleName
        titleViewModel.data?.setValue(model)

        viewModel.setView(this)
        binding.setVariable(BR.listener, View.OnClickListener { view -> onViewClicked(view) })
        viewModel.model = MallPayModel()
        // The key matches the extra written by start in the companion object.
        viewModel.model?.goodsId = intent.getStringExtra("goods_id")

        // The starting look is white text on bg_round100_ea, the same background the unchecked
        // state uses. It is set without reading the checkbox.
        if (null != binding) {
            if (null != binding.btnSubmit) {
                binding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }

        if (null != binding) {
            if (null != binding.btnSubmit) {
                binding.btnSubmit.setBackgroundResource(R.drawable.bg_round100_ea)
            }
        }

        if (null != binding) {
            if (null != binding.cbPermit) {
                // A checked box gives white text on btn_red, and an unchecked box gives color_a9
                // text on bg_round100_ea.
                binding.cbPermit.setOnClickListener {
                    if (binding.cbPermit.isChecked) {
                        if (null != binding) {
                            if (null != binding.btnSubmit) {
                                binding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.white))
                            }
                        }

                        if (null != binding) {
                            if (null != binding.btnSubmit) {
                                binding.btnSubmit.setBackgroundResource(R.drawable.btn_red)
                            }
                        }
                    } else {
                        if (null != binding) {
                            if (null != binding.btnSubmit) {
                                binding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.color_a9))
                            }
                        }

                        if (null != binding) {
                            if (null != binding.btnSubmit) {
                                binding.btnSubmit.setBackgroundResource(R.drawable.bg_round100_ea)
                            }
                        }

                    }
                }
            }
        }
        // The picker value and its text field both start at 1.
        binding.numberPicker.currentNumber = 1
        binding.numberPicker.etNumber.text = "1"
        if (null != binding) {
            if (null != binding.numberPicker) {
                // The picker calls these when a change breaks its limits. maxNumber and stockNum
                // are set in the mallPayResponse observer.
                binding.numberPicker.onClickInputListener = object : NumberPickerView.OnClickInputListener {
                    override fun onStockShortage(stock: Int) {
                        ToastUtils.showShortToastIn(this@MallPayActivity, "库存不足，无法添加")
                    }

                    override fun onBelowMinimum(minimum: Int) {
                        ToastUtils.showShortToastIn(this@MallPayActivity, "最少购买一件")
                    }

                    override fun onAboveMaximum(maximum: Int) {

                        ToastUtils.showShortToastIn(this@MallPayActivity, "分币不足，无法添加")

                    }
                }
                binding.numberPicker.onInputNumberListener = object : NumberPickerView.OnInputNumberListener {
                    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Empty text is ignored. For goods whose goodsType is not 1, the total is
                    // quantity × price. If the balance cannot cover it, the picker goes back to
                    // the last accepted count and no quote is requested.
                    override fun afterTextChanged(editable: Editable?) {
                        if (TextUtils.isEmpty(editable.toString())) {
                            return
                        }
                        val mallPayResponse = viewModel.model?.mallPayResponse?.value
                        if (mallPayResponse != null) {
                            //实物的话 不需要计算金额
                            if (mallPayResponse?.goodsInfo?.goodsType != 1) {
                                val allPriceNum = BigDecimal(editable.toString()).multiply(BigDecimal(mallPayResponse.goodsInfo?.price ?: "0"))
                                val balance = BigDecimal(mallPayResponse.balanceCent)
                                // Only a balance strictly below the total is rejected. With price
                                // 10 and balance 30, typing 3 gives 30 and is accepted, while
                                // typing 4 gives 40 and falls back to the stored count.
                                if (balance.compareTo(allPriceNum) == -1) {
                                    viewModel.model?.run {
                                        commodityBuysNums?.run {
                                            binding?.numberPicker?.setCurrentNumbers(this)
                                            FZDLogUtil.logDebug("setCurrentNum:" + Integer.parseInt(this))
                                        }
                                    }
                                    ToastUtils.showShortToastIn(context, "分币不足，无法添加")
                                    return
                                }
                            }
                        }
                        // Stored only after the balance check passes, so commodityBuysNums always
                        // holds the last accepted quantity that the revert above restores.
                        viewModel.model?.commodityBuysNums = editable.toString()
                        var userCentNum =
                            if (viewModel.model?.selectListModel?.selected != null
                            && viewModel.model?.selectListModel?.selected?.isNotEmpty() == true
                            && viewModel.model?.selectListModel?.selected?.get(0) is CentInfo
                        ) {
                            val centLWithPriceSelectModel = viewModel.model?.selectListModel?.selected?.get(0)
                            (centLWithPriceSelectModel as CentInfo).centNum
                        } else {
                            ""
                        }

                        // Each accepted quantity triggers a fresh quote with the current deduction
                        // choice.
                        viewModel.sureOrder(couponId = userCentNum)
                    }
                }
            }
        }

        // The deduction card is worked out only while nothing is selected. Once a selection
        // exists, the summary written by the dismiss listener stays. Everything after that block
        // runs on every response.
        viewModel.model?.mallPayResponse?.observe(this, Observer {

            if ((viewModel.model?.selectListModel?.selected?.size ?: 0) == 0) {
                // There are four outcomes: deduction off, balance below the threshold, usable with
                // options ("去使用"), or no options. Only the usable case enables the card. The
                // cardAddress visibility set here is replaced later in this callback by the
                // goodsType rule.
                if (it.centConfig?.openCent != 1) {//关闭了分币

                    binding?.cardAddress?.visibility = View.GONE
                    binding?.tvFenbi?.visibility = View.GONE//分币隐藏
                    binding?.tvTotalPrice?.visibility = View.GONE//分币隐藏
                    binding?.tvFenbiInfo?.visibility = View.VISIBLE//分币信息显示
                    binding?.tvTotalPrice?.text = ""
                    binding?.tvFenbiInfo?.text = "该商品不能使用分币抵扣"
                    binding?.cardAddress?.isEnabled = false
                } else {
                    binding?.cardAddress?.visibility = View.VISIBLE
                    val usableCentNum = BigDecimal(it.balanceCent)
                    val needCentNum = BigDecimal(it.centConfig?.centNum ?: "0")
                    // For example, balance 80 with a threshold of 100 shows 80 followed by
                    // "，满100可用".
                    if (usableCentNum.compareTo(needCentNum) == -1) {//当前分币小于可用门槛
                        binding?.tvFenbi?.visibility = View.VISIBLE//分币显示
                        binding?.tvTotalPrice?.visibility = View.VISIBLE//分币显示
                        binding?.tvFenbiInfo?.visibility = View.VISIBLE//分币信息显示
                        binding?.tvTotalPrice?.text = it.balanceCent
                        binding?.tvFenbiInfo?.let { tv ->

                            tv.text = "，满" + it.centConfig?.centNum + "可用"
                        }
                        binding?.cardAddress?.isEnabled = false
                    } else {
                        if (!EmptyUtil.isListEmpty(it.centInfo)) {
                            binding?.tvFenbi?.visibility = View.GONE//分币隐藏
                            binding?.tvTotalPrice?.visibility = View.GONE//分币隐藏
                            binding?.tvFenbiInfo?.visibility = View.VISIBLE//分币信息显示
                            binding?.tvTotalPrice?.text = ""
                            binding?.tvFenbiInfo?.text = "去使用"
                            binding?.cardAddress?.isEnabled = true
                        } else {
                            //字段不存在
                            binding?.tvFenbi?.visibility = View.GONE//分币隐藏
                            binding?.tvTotalPrice?.visibility = View.GONE//分币隐藏
                            binding?.tvFenbiInfo?.visibility = View.VISIBLE//分币信息显示
                            binding?.tvTotalPrice?.text = ""
                            binding?.tvFenbiInfo?.text = "该商品不能使用分币抵扣"
                            binding?.cardAddress?.isEnabled = false
                        }

                    }
                }
            }

            // divideAndRemainder returns the quotient and the remainder. With balance 250 and
            // price 100 it gives [2, 50], so 2 units are affordable. A missing price falls back to
            // 1.
            var usableCentNum = BigDecimal(it.balanceCent)
            var divide = usableCentNum.divideAndRemainder(BigDecimal(it.goodsInfo?.price ?: "1"))

            binding?.tvOrderHint?.text =
                StringBuilder().append(it.goodsInfo?.allPrice).append(it.goodsInfo?.priceUnit()).toString()

            binding.numberPicker.run {
                // Only goodsType 2 is capped by the affordable count. Other types get the
                // 100000000 cap.
                this.maxNumber = if (it.goodsInfo?.goodsType == 2) divide[0]?.toInt() ?: 0 else 100000000//无限购买数量
                // A missing stock count becomes 0.
                this.stockNum = it.goodsInfo?.stockNums ?: 0
            }

            var priceContent = it.resPrice + it.goodsInfo?.priceUnit()
            val app = BaseApplication.getInstance()
            val shifu = app.getString(R.string.str_shifu)
            val sb = StringBuilder()
            sb.append(shifu).append(app.getString(R.string.str_money, priceContent))
            val s = SpannableString(sb.toString())
            val mContext = BaseApplication.getInstance()
            // The span starts at the end of the shifu label, so only the amount after it is drawn
            // red.
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_red)),
                shifu.length, s.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvSubmit.text = s

            // goodsType 1 shows the address and goods cards. Any other value, including null,
            // hides both.
            if (it.goodsInfo?.goodsType != null && it.goodsInfo?.goodsType == 1) {//实物
                //收货地址显示
                binding?.cardAddress?.visibility = View.VISIBLE
                binding?.cardGoods?.visibility = View.VISIBLE
            } else {//虚拟
                //收货地址隐藏
                binding?.cardAddress?.visibility = View.GONE
                binding?.cardGoods?.visibility = View.GONE
            }
            // The whole response is bound last, after the manual view updates above.
            binding?.setPayResponse(it)
        })

        viewModel.model?.mallCommitOrder?.observe(this, Observer<MallCommitOrder> {
            fenbiPayConfigDialog.show()
        })

        // This first quote request has no couponId. The observers are already attached when its
        // result arrives.
        viewModel.sureOrder()

        // Binds the current address value once, which may still be null. Later changes reach the
        // layout through the observer below.
        binding.setVariable(BR.locatonData, viewModel.model?.locationDatas?.value)
        binding.executePendingBindings()

        viewModel.model?.locationDatas?.observe(this, Observer { localResponse ->
            FZDLogUtil.logDebug("执行回调")
            // A null value clears the bound address. A non-null value also closes the add-address
            // prompt.
            if (localResponse == null) {
                binding?.setLocalResponse(null)
            } else {
                setAddressDialog.dismissIfShowing()
                binding?.setLocalResponse(localResponse)
            }
        })
        // The strike-through flag is added to the existing paint flags of this view.
        binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


    }

    override fun getViewModel() = ViewModelProviders.of(this)[MallPayViewModel::class.java]

    /**
     * Property initializers run when the activity is constructed, so this value is set before any
     * click can use it.
     */
    private val requestCode = 999

    /**
     * Runs after initData on first display and again on returning from the address screens. It
     * reloads page 1 of the addresses, which feeds the locationDatas observer.
     */
    override fun onResume() {
        super.onResume()
        FZDLogUtil.logDebug("onresume")
        viewModel.findAddressByPage(1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is used only for this requestCode with RESULT_OK and a non-null
        // "activity_return_data" extra. It is bound to locatonData, not to the localResponse
        // variable that the observer sets.
        if (requestCode == this.requestCode && Activity.RESULT_OK == resultCode) {
            if (data == null) return
            val localResponse = data.getSerializableExtra("activity_return_data") as LocalResponse?
            if (localResponse != null) {
                binding.setVariable(BR.locatonData, localResponse)
                binding.executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * Callers should launch the screen through this method so the goods_id extra matches what
         * initData reads.
         */
        fun start(context: Context, goodsId: String?) {
            Intent(context, MallPayActivity::class.java).apply {
                // goodsId is passed through EmptyUtil.nullToEmpty before being stored as the extra.
                putExtra("goods_id", EmptyUtil.nullToEmpty(goodsId))
                context.startActivity(this)
            }
        }
    }
}
