/*
 * Drives the order-submission screen: it binds the activity-scoped PayViewModel model to the
 * layout, lists the ordered courses, reacts to redeem-code input and to card and coupon state, and
 * submits the order with the chosen payment type. PayViewModel and ListViewModel come from the
 * host activity, so selections made in CouponPayFragment or StudyCardPayFragment are seen here on
 * return. initData wires all observers and listeners, and taps on bound views go through
 * onViewClicked. Payment results arrive as an Alipay EventBus event, or in onResume when
 * CurrPayInfo marks a committed order, which triggers a delayed status query.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseOrderResponse
import com.raldezo.dividedroad.aac.model.response.OrderCreateResponse
import com.raldezo.dividedroad.aac.ui.activity.pay.BuyPermissionActivity
import com.raldezo.dividedroad.aac.ui.adapter.OrderListAdapter
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.OrderModel
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel
import com.raldezo.dividedroad.databinding.LayoutOrderBinding
import com.raldezo.dividedroad.event.AlipayEvent
import com.raldezo.dividedroad.global.CurrPayInfo
import com.raldezo.dividedroad.global.OrderPageType
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.rightscoin.RightsCoinHostActivity
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @description 订单创建（提交订单）.
 */
class OrderCreateFragment : BaseFragment<LayoutOrderBinding>(), Observer<OrderModel> {
    private var adapter: OrderListAdapter? = null


    /**
     * Resolved from the activity on every access rather than cached, so it is the same instance
     * the other pay fragments share; requireActivity throws if the fragment is not attached.
     */
    val payViewModel: PayViewModel
        get() = ViewModelProviders.of(requireActivity()).get(PayViewModel::class.java)


    /**
     * Recomputes the redeem-code row after each edit and starts a lookup once the trimmed code
     * reaches exactly seven characters.
     */
    private val redeemCodeWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // When redeeming is disabled, the row shows the already-redeemed label and returns
            // before any lookup or colour reset.
            if (!payViewModel.model!!.redeemCodeEnabled!!) {
                binding.tvRedeemCode.setText("已兑")
                binding.ivRedeemCodeClear.visibility = View.GONE
                binding.redeemCodeLayout.isSelected = false
                return
            }
            binding.tvRedeemCode.setText("兑换")
            // Resets the text colour first, so an earlier too-long red state clears as soon as the
            // code is edited.
            binding.etRedeemCode.setTextColor(resources.getColorStateList(R.color.cl_3))
            if (!TextUtils.isEmpty(s)) {
                // Trims every leading and trailing character at or below a space, so a field
                // holding only spaces ends up on the empty branch for the clear icon.
                val strCode = s.toString().trim { it <= ' ' }
                binding.redeemCodeInputLayout.isSelected = true
                binding.tvRedeemCode.isSelected = false
                if (strCode.isNotEmpty()) {
                    binding.ivRedeemCodeClear.visibility = View.VISIBLE
                } else {
                    binding.ivRedeemCodeClear.visibility = View.GONE
                }
                // Example: typing "ABC1234" calls getCode2 once the seventh character lands; an
                // eighth character shows the format toast and turns the text red; shorter codes
                // only update the row state.
                if (strCode.length == 7) {
                    payViewModel.getCode2(this@OrderCreateFragment, strCode)
                } else if (strCode.length > 7) {
                    ToastUtils.showShortToast("该兑换码格式错误!")
                    binding.etRedeemCode.setTextColor(resources.getColorStateList(R.color.color_FF6767))
                }
            } else {
                binding.redeemCodeInputLayout.isSelected = false
                binding.ivRedeemCodeClear.visibility = View.GONE
            }
        }
    }
    private var orderResponse: OrderCreateResponse? = null
    /**
     * Called by payViewModel.data, which initData registers; it rebinds the new model so the
     * layout reflects each update.
     */
    override fun onChanged(orderModel: OrderModel) {
        binding?.run {
            // initData binds BR.dataBean the same way and also binds BR.listener.
            setVariable(BR.dataBean, orderModel)
            executePendingBindings()
        }
    }

    override fun initData() {
        // Clears the pay markers, so the status query in onResume runs only if they are set again
        // after this screen is built.
        CurrPayInfo.orderId = null
        CurrPayInfo.pageType = null
        val listViewModel = ViewModelProviders.of(requireActivity()).get(ListViewModel::class.java)
        listViewModel.setView(this)
        binding.run {
            // The listener variable routes every bound click to onViewClicked.
            setVariable(BR.dataBean, payViewModel.model)
            setVariable(BR.listener, View.OnClickListener { view: View -> onViewClicked(view) })
            executePendingBindings()
        }

        // 仅支付宝可用时，默认使用支付宝
        if (payViewModel.model!!.isAliPayEnable() && !payViewModel.model!!.isWXPayEnable()) {
            payViewModel.model!!.payType = 2
        }
        // payType is 1-based over the radio group's children: payType 2 checks child index 1,
        // while a value above the child count, such as 11, leaves the group as it is.
        if (payViewModel.model!!.payType <= binding.rgPayType.childCount) {
            binding.rgPayType.check(
                binding.rgPayType.getChildAt(
                    payViewModel.model!!.payType - 1
                ).id
            )
        }
        // Registers this fragment as the observer, so onChanged receives each model update.
        payViewModel.data!!.observe(this, this)
        arguments?.run {
            // The offset is stored by the coupon and card buttons before leaving; restoring it and
            // then dropping arguments makes the scroll apply once, not on every later initData.
            binding.scrollView.scrollTo(0, getInt("offset", defaultValue))
            arguments = null
        }
        binding.etRedeemCode.addTextChangedListener(redeemCodeWatcher)
        adapter = OrderListAdapter()
        adapter?.setItemViewClickListener(object : OrderListAdapter.OnItemViewClickListener {
            override fun onLearnClicked(response: CourseOrderResponse) {
                CourseDetailsActivity.launch(requireActivity(), response.courseId ?: "", response.getCourseTitle())
            }

            override fun onBookSelected(url: String, pdfName: String) {
                ViewModelProviders.of(requireActivity()).get(ListViewModel::class.java)
                    .courseVideoInfo(activity, url, pdfName)
            }

            override fun onTouchStateChanged(isTouched: Boolean) {
            }
        })
        binding.rvOrder.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Adds a spacing decoration to separate the course rows.
        binding.rvOrder.addItemDecoration(CommonDecoration(10, 0, 0, 0, 0, 0))
        binding.rvOrder.adapter = adapter

        // Only an OrderCreateResponse carries a course list; otherwise the list stays empty and
        // submission falls back to course type "1".
        if (payViewModel.model!!.order is OrderCreateResponse) {
            orderResponse = payViewModel.model!!.order as OrderCreateResponse
            adapter?.setList(orderResponse?.courseItem)
            // Example: three course items give the title "商品列表（3）".
            binding.tvOrderListTitle.text =
                StringBuilder("商品列表（").append(orderResponse!!.courseItem!!.size)
                    .append("）").toString()
        }
        //可以提交
        payViewModel.model!!.canSubmitBoolean.observe(
            this,
            Observer { aBoolean: Boolean ->
                binding.btnSubmit.isSelected = aBoolean
            })

        //课程卡
        payViewModel.model!!.cardStrState.observe(
            this,
            Observer { state: Int ->
                if (state == 0) {
                    // State 0 means nothing applies: the row is unselected, greyed and, below,
                    // disabled so it cannot be opened.
                    binding.cardLayout.isSelected = false
                    binding.tvCard.setTextColor(resources.getColorStateList(R.color.cl_9))
                    binding.tvCard.setBackgroundResource(R.color.white)
                } else if (state == 1) {
                    // State 1 shows white text on the filled rounded background; state 2 keeps a
                    // white background with coloured text.
                    binding.cardLayout.isSelected = true
                    binding.tvCard.setTextColor(resources.getColorStateList(R.color.white))
                    binding.tvCard.setBackgroundResource(R.drawable.shape_2ac1ae_r6)
                } else if (state == 2) {
                    binding.cardLayout.isSelected = true
                    binding.tvCard.setTextColor(resources.getColorStateList(R.color.color_2AC1AE))
                    binding.tvCard.setBackgroundResource(R.color.white)
                }
                // The row is enabled for any state other than 0, including values outside 0 to 2.
                if (state == 0) {
                    binding.cardLayout.setEnabled(false)
                } else {
                    binding.cardLayout.setEnabled(true)
                }
            })

        //优惠卷
        payViewModel.model!!.couponStrState.observe(
            this,
            Observer { state: Int ->
                if (state == 0) {
                    binding.couponLayout.isSelected = false
                    binding.tvCoupon.setTextColor(resources.getColorStateList(R.color.cl_9))
                    binding.tvCoupon.setBackgroundResource(R.color.white)
                } else if (state == 1) {
                    binding.couponLayout.isSelected = true
                    binding.tvCoupon.setTextColor(resources.getColorStateList(R.color.white))
                    binding.tvCoupon.setBackgroundResource(R.drawable.shape_2ac1ae_r6)
                } else if (state == 2) {
                    binding.couponLayout.isSelected = true
                    binding.tvCoupon.setTextColor(resources.getColorStateList(R.color.color_2AC1AE))
                    binding.tvCoupon.setBackgroundResource(R.color.white)
                }
                if (state == 0) {
                    binding.couponLayout.setEnabled(false)
                } else {
                    binding.couponLayout.setEnabled(true)
                }
            })
        payViewModel.orderExchangeBoolean.observe(
            this,
            Observer { aBoolean: Boolean -> if (aBoolean) binding.redeemCodeLayout.isSelected = false })
        payViewModel.rightCoinsNum.observe(
            this,
            Observer { aBoolean: Any? ->
                val rightCoins = (aBoolean as String?)!!.toDouble()
                payViewModel.model
            })
        //监听radiogroup选择的变化
        binding.rgPayType.setOnCheckedChangeListener { _, checkedId ->
            // 选了其他支付方式时取消右币支付
            if (checkedId != -1) {
                binding.rbRightCoin.isChecked = false
            }
        }
    }

    @Subscribe()
    fun onAlipayCallBack(event: AlipayEvent) {
        payViewModel.alipayCallback(event.succeed)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registering before the view exists and unregistering in onDestroyView ties Alipay events
        // to the view's lifetime.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onLayout(): Int {
        return R.layout.layout_order
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the right-coin balance each time the screen returns to the foreground, such as
        // after topping up.
        payViewModel.netRightCoinsNum()
        // True only after an order was committed and CurrPayInfo set to the commit-order page,
        // typically when coming back from an external payment screen.
        if (CurrPayInfo.orderId != null && OrderPageType.CommitOrder == CurrPayInfo.pageType) {
            payViewModel.iView!!.showLoading()
            // Waits 3000 ms before querying status, passing the first course's type when there is
            // one and "1" otherwise, the same rule commitOrder uses.
            binding.btnSubmit.postDelayed(object : Runnable {
                override fun run() {
                    if (orderResponse != null && orderResponse?.courseItem != null && orderResponse
                            ?.courseItem?.size ?: -1 > 0
                    ) {
                        payViewModel.fzdOrderOrderStatus(
                            (orderResponse?.courseItem?.get(0) as CourseOrderResponse).courseType,
                            payViewModel.orderPayResponseOrderId
                        )
                    } else {
                        payViewModel.fzdOrderOrderStatus("1", payViewModel.orderPayResponseOrderId)
                    }
                }
            }, 3000)
            // Cleared right after scheduling, so later resumes do not schedule another query.
            CurrPayInfo.orderId = null
            CurrPayInfo.pageType = null
        }
    }

    /**
     * OrderCreateFragment 中控件的点击事件.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            // Emptying the field fires the watcher, which hides the clear icon and deselects the
            // input.
            R.id.iv_redeem_code_clear -> binding.etRedeemCode.setText("")
            // tvRedeemCode's selected state is a gate: a tap while unselected does nothing.
            R.id.tv_redeem_code -> if (!binding.tvRedeemCode.isSelected) {
                return
            } else {
                val strCode = binding.etRedeemCode.text.toString().trim()
                if (!TextUtils.isEmpty(strCode)) {
                    if (payViewModel.model!!.redeemCodeEnabled!!) {
                        payViewModel.orderExchange(strCode)
                    }
                }
            }
            R.id.tv_version, R.id.tv_course_des, R.id.btn_view -> {
                val tag = view.tag
                if (tag == null) return
                val item = tag as CourseOrderResponse
                // Prefers the item's id and falls back to courseId when id is empty; null becomes
                // an empty string.
                val th_id = if (TextUtils.isEmpty(item.id)) item.courseId else item.id
                CourseDetailsActivity.launch(requireActivity(), th_id ?: "", item.getCourseTitle())

            }
            R.id.ll_pay_read -> {
                // Toggles the agreement text, switching the tip text and arrow icon to match its
                // visibility.
                if (binding.payReadContent.visibility == View.VISIBLE) {
                    binding.payReadContent.visibility = View.GONE
                    binding.tvPayReadTip.setTextColor(resources.getColor(R.color.color_2AC1AE))
                    binding.tvPayReadTip.text = "（点击展开内容）"
                    binding.ivPayReadArrow.background = ContextCompat.getDrawable(requireContext(), R.drawable.icon_pack_up)
                } else {
                    binding.payReadContent.tag = 1
                    binding.payReadContent.visibility = View.VISIBLE
                    binding.tvPayReadTip.setTextColor(resources.getColor(R.color.color_2AC1AE))
                    binding.tvPayReadTip.text = "（点击收起内容）"
                    binding.ivPayReadArrow.background = ContextCompat.getDrawable(requireContext(), R.drawable.icon_pack_an)
                }
            }
            R.id.btn_coupon -> {
                val bundle = Bundle()
                // The scroll position is saved in arguments so initData can restore it when this
                // screen is built again.
                bundle.putInt("offset", binding.scrollView.scrollY)
                arguments = bundle
                // The picker gets a working copy in couponTemp, rebuilt from the current coupon
                // list each time it opens.
                payViewModel.model!!.couponTemp.clear()
                payViewModel.model!!.couponTemp.addAll(payViewModel.model!!.coupon)
                (activity as BaseActivity<*, *>).changeFragment(CouponPayFragment(), true)
            }
            R.id.btn_card -> {
                val bundle = Bundle()
                bundle.putInt("offset", binding.scrollView.scrollY)
                arguments = bundle
                // Same working-copy step for study cards before opening the card picker.
                payViewModel.model!!.cardTemp.clear()
                payViewModel.model!!.cardTemp.addAll(payViewModel.model!!.card)
                (activity as BaseActivity<*, *>).changeFragment(StudyCardPayFragment(), true)
            }
            R.id.btn_permit -> startActivity(Intent(activity, BuyPermissionActivity::class.java))
            R.id.btn_submit -> {
                // Checks run in order: both problems give a combined toast, then the agreement
                // alone, then the payment method alone; a free order never needs a payment method.
                if (!payViewModel.model!!.checked &&
                    !payViewModel.model!!.getFree() &&
                    payViewModel.model!!.getDisable()
                ) {
                    ToastUtils.showShortToast("请阅读并勾选《购买协议》及选择支付方式！")
                    return
                }
                if (!payViewModel.model!!.checked) {
                    ToastUtils.showShortToast("请阅读并勾选《购买协议》！")
                    return
                }
                if (!payViewModel.model!!.getFree() && payViewModel.model!!.getDisable()) {
                    ToastUtils.showShortToast("请选择支付方式！")
                    return
                }
                // btnSubmit's selected state mirrors canSubmitBoolean, so nothing is sent while
                // the model reports it cannot submit.
                if (!binding.btnSubmit.isSelected) return
                SensorsDataUtil.setViewProperties(
                    view,
                    SensorsUtil.getElementProperties("EA1B21C3")
                )

                // Maps the checked option to payType: Alipay 2, WeChat 1, right coin 11; with none
                // checked the earlier payType stays.
                if (binding.rbAlipay.isChecked) {
                    payViewModel.model!!.payType = 2
                } else {
                    if (binding.rbWechat.isChecked) {
                        payViewModel.model!!.payType = 1
                    } else {
                        if (binding.rbRightCoin.isChecked) {
                            payViewModel.model!!.payType = 11
                        }
                    }
                }
                // The first course item's courseType decides the order type, falling back to "1"
                // when there are no items.
                if (orderResponse != null && orderResponse?.courseItem != null && orderResponse
                        ?.courseItem?.size ?: -1 > 0
                ) {
                    payViewModel.commitOrder((orderResponse?.courseItem?.get(0) as CourseOrderResponse).courseType)
                } else {
                    payViewModel.commitOrder("1")
                }
            }
            R.id.btn_right_coin -> {
                // No balance loaded yet means the tap is ignored.
                if (payViewModel.model!!.coinsNum == null) {
                    return
                }
                //右币充足
                if (payViewModel.model!!.getRightCoinPayEnough()) {

                    // Clearing the group first makes the right-coin option the only checked
                    // payment method, and the group listener sees -1 and leaves it checked.
                    if (!binding.rbRightCoin.isChecked) {
                        binding.rgPayType.clearCheck()
                        binding.rbRightCoin.isChecked = true
                    }
                } else {
                    //不足,引导充值
                    startActivity(Intent(requireActivity(), RightsCoinHostActivity::class.java))
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * -0 as an Int is 0, so a missing offset scrolls to the top.
         */
        private val defaultValue = -0
    }
}
