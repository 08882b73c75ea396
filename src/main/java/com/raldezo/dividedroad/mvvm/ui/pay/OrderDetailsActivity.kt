/*
 * Shows the details of one order, fetched by id. Its pay type, discounts and purchased courses
 * fill the views. The order id arrives as an intent extra and is wrapped in an OrderModel on the
 * pay view model. The detail observer is registered before findOrderById runs, so the response
 * always reaches the bindings. Tapping a course asks the list view model to open its video info.
 */
package com.raldezo.dividedroad.mvvm.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseOrderResponse
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.ui.adapter.OrderListAdapter
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.OrderModel
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel
import com.raldezo.dividedroad.databinding.ActivityOrderDetailsBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.json.JSONObject

/**
 * 订单详情界面
 */
class OrderDetailsActivity : BaseActivity<PayViewModel, ActivityOrderDetailsBinding>(), PageScreenAutoTracker {

    companion object {
        /**
         * The id goes in under "orderId", which initData reads back. With a null context, nothing
         * is started.
         */
        fun start(context: Context?, orderId: String?) {
            val intent = Intent(context, OrderDetailsActivity::class.java).apply {
                putExtra("orderId", orderId)
            }
            context?.startActivity(intent)
        }
    }

    var orderListAdapter: OrderListAdapter? = null

    override fun getViewModel(): PayViewModel? =
        ViewModelProviders.of(this).get(PayViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_details
    }

    var orderId: String? = ""

    /**
     * Both view models get this activity as their view before any request is made.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel?.setView(this)
        val listViewModel = ViewModelProviders.of(this).get(ListViewModel::class.java)
        listViewModel.setView(this)
        orderId = intent.getStringExtra("orderId")
        // Only the id is set on this response object. It is wrapped so the pay view model's
        // findOrderById can use it later in this method.
        val model = OrderResponse()
        model.id = orderId
        viewModel?.model = OrderModel(model)

        binding.setVariable(BR.listener, View.OnClickListener { view -> onViewClicked(view) })

        binding.toolbarView.setNavigationOnClickListener { view -> finish() }
        binding.toolbarTitle.text = "订单详情"
        val subView = binding.subView
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        // Stretches the spacer view to the status bar height, and only when a positive height is
        // reported.
        if (statusBarHeight > 0) {
            val lps = subView.layoutParams as ViewGroup.LayoutParams
            lps.height = statusBarHeight
        }
        viewModel?.detail?.observe(this, {
            with(binding) {
                tvNumberGoods.text = it?.courseSum //课程数量
                tvPrice.text = it?.rbReal
                tvOrderId.text = it?.orderNo
                tvCreateTime.text = it?.createTime
                tvPayTime.text = it?.payTime
                // Maps the numeric pay type code to a display label. For example, 4 gives the
                // combined WeChat and benefit-card label. A null or unlisted code shows the "none"
                // label.
                val payType = when (it?.payType) {
                    1 -> "微信"
                    2 -> "支付宝"
                    3 -> "权益卡"
                    4 -> "微信&权益卡"
                    5 -> "支付宝&权益卡"
                    6 -> "高分币"
                    7 -> "权益卡&高分币"
                    11 -> "权益币"
                    else -> "无"
                }
                tvPayType.text = payType
                //是否使用优惠券
                it?.rbCoupon?.let {
                    // The amount is turned into an integer, and its row becomes visible only when
                    // it is above zero. For example, 12 shows "-¥12". The redeem-code and
                    // learning-card blocks below follow the same rule.
                    val coupon = it.toInt()
                    if (coupon > 0) {
                        llCoupon.setVisibility(View.VISIBLE)
                        tvCoupon.text = "-\u00a5$coupon"
                    }
                }
                it?.rbRedeemCode?.let {
                    val coupon = it.toInt()
                    if (coupon > 0) {
                        llRedeem.setVisibility(View.VISIBLE)
                        tvRedeem.text = "-\u00a5$coupon"
                    }
                }
                //是否卡扣除
                it?.rbLearningCard?.let {
                    val coupon = it.toInt()
                    if (coupon > 0) {
                        llLearningCard.setVisibility(View.VISIBLE)
                        tvLearningCard.text = "-\u00a5$coupon"
                    }
                }
                // This matches only code 11. In that case, the order total is shown as the coin
                // deduction.
                if (payType == "权益币") {
                    llLearningCoin.setVisibility(View.VISIBLE)
                    tvLearningCoin.text = "-\u00a5${it?.rbTotal}"
                }

                // The adapter is built inside the observer, so each detail emission rebinds the
                // course list to a new adapter.
                orderListAdapter = OrderListAdapter()
                orderListAdapter?.setItemViewClickListener(object : OrderListAdapter.OnItemViewClickListener{
                    override fun onBookSelected(courseId: String, chapterCatId: String) {
                        // Returns the same activity-scoped ListViewModel set up in initData and
                        // asks it for the chosen course and chapter.
                        val listViewModel = ViewModelProviders.of(this@OrderDetailsActivity).get(ListViewModel::class.java)
                        listViewModel.courseVideoInfo(this@OrderDetailsActivity,courseId,chapterCatId)
                    }

                    override fun onTouchStateChanged(touched: Boolean) {
                    }

                    override fun onLearnClicked(item: CourseOrderResponse) {
                    }
                })
                binding.rcvCourse.setLayoutManager(LinearLayoutManager(this@OrderDetailsActivity, LinearLayoutManager.VERTICAL, false))
                binding.rcvCourse.addItemDecoration(CommonDecoration(10, 0, 0, 0, 0, 0))
                binding.rcvCourse.setAdapter(orderListAdapter)
                // Every course in this order is flagged to show its learn entry before the list is
                // handed to the adapter.
                it?.courseList?.forEach {
                    it.showToLearn = true
                }
                orderListAdapter?.setList(it?.courseList)
            }
        })
        //获取数据
        viewModel?.findOrderById()
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
        }
    }

    override fun getScreenUrl(): String? =
        null

    override fun finishNetwork() {
    }

    /**
     * Tracking properties come from the shared helper for this activity, while getScreenUrl above
     * gives none.
     */
    override fun getTrackProperties(): JSONObject? =
        SensorsUtil.getActivityProperties(this)
}
