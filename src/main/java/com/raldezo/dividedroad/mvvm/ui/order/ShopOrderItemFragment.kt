/*
 * Shows one tab of shop orders in a pull-to-refresh list and lets the user cancel or pay for an
 * order. The order view model loads pages by tab type, and the finishNetwork hook then syncs the
 * refresh layout, the footer and the adapter with its list. The course view model handles
 * cancelling. A successful cancel triggers a reload from the first page.
 */
package com.raldezo.dividedroad.mvvm.ui.order

import com.raldezo.dividedroad.aac.model.response.NewOrderResponse
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.pay.MallOrderPayActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.databinding.LayoutRecyclerviewRefreshBinding
import com.raldezo.dividedroad.wiget.CancelOrderDialog
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 订单
 */
class ShopOrderItemFragment : BaseFragment<LayoutRecyclerviewRefreshBinding>() {

    companion object {
        /**
         * Stores the tab type in the arguments bundle, where initData reads it back to pick which
         * orders to request.
         */
        fun newInstance(pageType: Int): ShopOrderItemFragment {
            val fragment = ShopOrderItemFragment()
            val args = Bundle()
            args.putInt("pageType", pageType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each read asks the provider again, which returns the same fragment-scoped instance, so the
     * view set in initData stays attached.
     */
    private val courseViewModel: CourseViewModel
        get() = ViewModelProviders.of(this).get(CourseViewModel::class.java)

    override fun onLayout(): Int {
        return R.layout.layout_recyclerview_refresh
    }

    private val orderViewModel: OrderViewModel
        get() = ViewModelProviders.of(this).get(OrderViewModel::class.java)

    /**
     * Ends the refresh spinner first. If another page exists, load-more stays open and the
     * end-of-list footer is removed. Otherwise that footer is added only once and load-more is
     * closed. The adapter then gets the view model's whole accumulated list, not just the newest
     * page.
     */
    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh()
        if (orderViewModel.hasNextPage) {
            binding.refreshLayout.finishLoadMore(true)
            if (orderAdapter.hasFooterLayout()) {
                orderAdapter.removeAllFooterView()
            }
        } else {
            if (!orderAdapter.hasFooterLayout()) {
                val footNullView = LayoutInflater.from(activity).inflate(R.layout.view_tv_screen_service_open_history_foot, null)
                orderAdapter.addFooterView(footNullView)
            }
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        //设置新的追加数据
        orderAdapter.setList(orderViewModel.shopOrderList)
    }

    /**
     * Created with the fragment, so finishNetwork and initData always work on the same adapter.
     */
    private val orderAdapter = ShopOrderAdapter()

    override fun initData() {
        val pageType = arguments?.getInt("pageType")
        orderViewModel.setView(this)
        courseViewModel.setView(this)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { orderViewModel.findShopOrderList(true, pageType.toString()) })
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { orderViewModel.findShopOrderList(false, pageType.toString()) })
        with(binding.rvList) {
            layoutManager = LinearLayoutManager(this@ShopOrderItemFragment.context)
            adapter = orderAdapter
        }
        orderAdapter.addChildClickViewIds(R.id.tv_cancel_order, R.id.tv_to_pay)
        // Only the two ids registered just above reach this listener. The clicked position picks
        // the order from the adapter's current data.
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.tv_cancel_order -> {
                    val dialog = CancelOrderDialog(requireActivity())
                    dialog.setCallback(object : CancelOrderDialog.Callback {
                        override fun onCancel() {
                            // The id falls back to an empty string when the order has none.
                            courseViewModel.cancelOrder((orderAdapter.data[position] as NewOrderResponse.ListBean).id.orEmpty())
                        }
                    })
                    dialog.showSafely()
                }
                R.id.tv_to_pay -> {
                    val intent = Intent(context, MallOrderPayActivity::class.java)
                    // The whole order row travels to the pay screen under this extra key.
                    intent.putExtra("DATAS_TAG", orderAdapter.data[position] as NewOrderResponse.ListBean)
                    startActivity(intent)
                }
            }
        }
        val emptyView = View.inflate(context, R.layout.view_train_no_data, null)
        emptyView.findViewById<AppCompatTextView>(R.id.tv_des).setText("目前暂无订单哦~")
        orderAdapter.setEmptyView(emptyView)
        orderViewModel.findShopOrderList(true, pageType.toString())
        // Reloads the first page only when the cancel result is true, so the cancelled order's new
        // state shows.
        courseViewModel.cancelSuccessRefresh.observe(this, Observer {
            if (it) {
                orderViewModel.findShopOrderList(true, pageType.toString())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
