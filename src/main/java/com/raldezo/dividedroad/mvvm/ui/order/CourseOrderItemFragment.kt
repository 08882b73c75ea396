/*
 * Shows one page type of course orders in a pull-to-refresh list that loads more pages on demand,
 * with detail, delete and pay actions on each row. The page type arrives through the fragment
 * arguments set by newInstance, and initData sends it to every order list request. initData also
 * registers the fragment as iView on three view models, wires the refresh layout and row clicks,
 * and requests the first page. finishNetwork then settles the refresh and load-more state from
 * OrderViewModel.hasNextPage and shows its courseOrderList.
 */
package com.raldezo.dividedroad.mvvm.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel
import com.raldezo.dividedroad.databinding.LayoutRecyclerviewRefreshBinding
import com.raldezo.dividedroad.mvvm.ui.pay.OrderDetailsActivity
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CourseOrderItemFragment :BaseFragment<LayoutRecyclerviewRefreshBinding>(){



    /**
     * Created on first use and kept for the fragment's life, so initData and finishNetwork work on
     * the same adapter and its data.
     */
    private val adapter by lazy {
        CourseOrderAdapter()
    }

    companion object {
        /**
         * The page type is kept in the arguments Bundle under "pageType", which initData reads
         * back.
         */
        fun newInstance(pageType: Int): CourseOrderItemFragment {
            val args = Bundle()
            args.putInt("pageType", pageType)
            val fragment = CourseOrderItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onLayout(): Int {
        return R.layout.layout_recyclerview_refresh

    }

    override fun initData() {
        // Stays null if the fragment was built without newInstance; the pay call below then sends
        // 0.
        val pageType = arguments?.getInt("pageType")
        getOrderViewModel().iView = this
        getCourseViewModel().iView = this
        getPayViewModel().iView = this
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Pull-down passes true, the same flag used for the first load and for reloading after a
        // delete; load-more passes false.
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            getOrderViewModel().findCourseOrderList(true, pageType.toString())
        })
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            getOrderViewModel().findCourseOrderList(false, pageType.toString())

        })
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        val jxDetailEmptyLayout =
            View.inflate(context, R.layout.view_train_no_data, null)
        jxDetailEmptyLayout.findViewById<AppCompatTextView>(R.id.tv_des).text = "目前暂无订单哦~"
        adapter.setEmptyView(jxDetailEmptyLayout)
        adapter.addChildClickViewIds(R.id.tv_detail, R.id.tv_delete_order, R.id.tv_to_pay)
        // The position indexes adapter.data, which finishNetwork replaces as a whole after each
        // request.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_detail -> {
                    OrderDetailsActivity.start(
                        context,
                        adapter.data[position].id
                    )
                }

                R.id.tv_delete_order -> {
                    // A null id is sent as an empty string; the callback reloads with true, so the
                    // list is fetched again after the delete.
                    getOrderViewModel().deleteCourseOrder(adapter.data[position].id ?: "") {
                        getOrderViewModel().findCourseOrderList(true, pageType.toString())
                    }
                }

                R.id.tv_to_pay -> {
                    // A null payType is sent as 0.
                    getPayViewModel().payByOrderNo(
                        adapter.data[position].orderNo,
                        adapter.data[position].payType ?: 0,
                        pageType ?: 0, false
                    )
                }
            }
        }
        getOrderViewModel().findCourseOrderList(true, pageType.toString())
    }

    /**
     * Refresh is always finished; load-more is either finished normally or marked as having no
     * more data, depending on hasNextPage.
     */
    override fun finishNetwork() {
        binding?.refreshLayout?.finishRefresh()
        if (getOrderViewModel().hasNextPage) {
            binding?.refreshLayout?.finishLoadMore(true)
            if (adapter.hasFooterLayout()) {
                adapter.removeAllFooterView()
            }
        } else {
            // The hasFooterLayout check keeps repeated last-page loads from adding a second "no
            // more" footer.
            if (adapter.hasFooterLayout().not()) {
                val inflate =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.view_tv_screen_service_open_history_foot, null)
                adapter.addFooterView(inflate)

            }
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        }
        // Replaces the adapter's rows with the view model's list rather than appending the new
        // page.
        adapter.setList(getOrderViewModel().courseOrderList)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }




    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so every call returns
     * the same instance.
     */
    fun getOrderViewModel(): OrderViewModel {
        return ViewModelProviders.of(this).get(OrderViewModel::class.java)
    }

    private fun getCourseViewModel(): CourseViewModel {
        return ViewModelProviders.of(this).get(CourseViewModel::class.java)
    }

    private fun getPayViewModel(): PayViewModel {
        return ViewModelProviders.of(this).get(PayViewModel::class.java)
    }





}
