/*
 * Lists the user's coupons in a pull-to-refresh RecyclerView and lets them be picked and passed on
 * to GiveCardActivity. Each refresh or load-more goes through requestCoupons to the
 * fragment-scoped CouponListViewModel, and finishNetwork then copies its couponList and hasNext
 * into the adapter and the refresh footer. The activity-scoped PayViewModel's couponCheckable
 * switches tab 0 between plain viewing and a select mode with checkboxes and a bottom bar. The
 * fields checkable and allSelected hold that state, and onResume clears both before reloading.
 * Coupons with isNoGive 1 go through showKoubeiCouponHint before giving, and coupons with isNoGive
 * 2 cannot be selected by tap or by select-all.
 */
package com.raldezo.dividedroad.aac.ui.fragment.pay

import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.dialog.CouponListAdapter
import com.raldezo.dividedroad.aac.viewmodel.CouponListViewModel
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel
import com.raldezo.dividedroad.aac.viewmodel.TicketsViewModel
import com.raldezo.dividedroad.databinding.FragmentListCouponBinding
import com.raldezo.dividedroad.mvvm.CardCouponType
import com.raldezo.dividedroad.mvvm.ui.givecard.GiveCardActivity
import com.raldezo.dividedroad.mvvm.widget.CommonTitleMsgDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CouponListFragment : BaseFragment<FragmentListCouponBinding>() {
    /**
     * True while the list is in select mode. It is set only by the couponCheckable observer, which
     * reacts only when index is 0, and onResume resets it.
     */
    private var checkable = false
    /**
     * Select-all state. It flips on every click of cbSelectAll instead of reading the checkbox,
     * and onResume resets it together with the checkbox.
     */
    private var allSelected = false
    /**
     * Tab position taken from the "index" argument, or 0 if that argument is absent. It is passed
     * to requestCoupons on every refresh and load-more and becomes the adapter mode. Only tab 0
     * can enter select mode or post true to givingCheckBox.
     */
    private var index = 0

    /**
     * Starts a coupon load. When the fragment is nested in a parent fragment, it also asks the
     * PayViewModel scoped to that parent to recount coupon statuses; without a parent, only the
     * list is requested.
     */
    private fun requestCoupons(page: Int, refresh: Boolean) {
        getCouponListViewModel().findUserCouponStatus(page, refresh)
        parentFragment?.let {
            val payViewModel = ViewModelProviders.of(it).get(PayViewModel::class.java)
            payViewModel.countCouponStatus()
        }
    }

    override fun onLayout(): Int {
        return R.layout.fragment_list_coupon
    }

    /**
     * Activity-scoped, so other fragments of the same activity share this instance. Returns null
     * while the fragment is detached.
     */
    private fun getTicketsViewModel(): TicketsViewModel? {
        return activity?.let {
            ViewModelProviders.of(it).get(TicketsViewModel::class.java)
        }
    }

    /**
     * Fragment-scoped, so every call returns the same instance that received iView in initData and
     * holds couponList and hasNext.
     */
    private fun getCouponListViewModel(): CouponListViewModel {
        return ViewModelProviders.of(this).get(CouponListViewModel::class.java)
    }

    /**
     * Applies the latest load. It ends the refresh animation, then uses hasNext to either
     * re-enable load-more or mark that no more data exists.
     */
    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh()
        if (getCouponListViewModel().hasNext) {
            binding.refreshLayout.finishLoadMore(true)
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // In select mode every loaded item gets its checkbox shown before the list is set, so
        // newly loaded pages match the mode. The map changes the items in place and returns the
        // same objects.
        if (checkable) {
            val dataList = getCouponListViewModel().couponList.map { item ->
                item.showCheckBox = true
                item
            }
            couponAdapter.setList(dataList)
        } else {
            // Outside select mode the bottom bar is hidden, and givingCheckBox receives true only
            // for tab 0 with at least one coupon. For example, tab 1 with five coupons, or tab 0
            // with none, posts false.
            binding.llBottom.visibility = View.GONE
            couponAdapter.setList(getCouponListViewModel().couponList)
            if (getCouponListViewModel().couponList.isNotEmpty() && index == 0) {
                val ticketsViewModel = getTicketsViewModel()
                ticketsViewModel?.givingCheckBox?.postValue(true)
            } else {
                val ticketsViewModel = getTicketsViewModel()
                ticketsViewModel?.givingCheckBox?.postValue(false)
            }
        }
        // The count is recomputed after every list replacement, because setList changes which
        // items the adapter holds.
        updateSelectedCount()
    }

    /**
     * Counts the items whose isSelected is set and renders the formatted string resource as HTML.
     * For example, two of five items selected passes 2 into the format.
     */
    private fun updateSelectedCount() {
        val data = couponAdapter.data.filter { item -> item.isSelected }
        binding.tvSelectedCount.text =
            Html.fromHtml(getString(R.string.str_selected_coupon, data.size))
    }

    override fun initData() {
        // Registers this fragment with the list view model before the first request, which
        // onResume makes.
        getCouponListViewModel().iView = this
        index = arguments?.getInt("index") ?: 0
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // refresh listener
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                requestCoupons(index, true)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                requestCoupons(index, false)
            }
        })
        couponAdapter.mode = index
        // Inflated with no parent and used as the adapter's empty view; only its text label is
        // replaced.
        couponAdapter.setEmptyView(LayoutInflater.from(context)
            .inflate(R.layout.study_card_empty_response, null)
            .apply {
                this.findViewById<TextView>(R.id.tv_text).text = "暂无可用优惠券哦"
            })
        binding.rvCoupon.layoutManager = LinearLayoutManager(context)
        binding.rvCoupon.adapter = couponAdapter
        // Only btn_use clicks reach the child click listener below, which is why its when has a
        // single branch.
        couponAdapter.addChildClickViewIds(R.id.btn_use)
        couponAdapter.setOnItemChildClickListener { _, view, position ->
            val couponEntity = couponAdapter.data[position]
            when (view.id) {
                R.id.btn_use -> {
                    // In select mode btn_use gives only this coupon. isNoGive 0 opens
                    // GiveCardActivity directly, 1 shows the hint dialog first, and any other
                    // value does nothing. A null id is sent as an empty string.
                    if (checkable) {
                        when (couponEntity.isNoGive) {
                            0 -> {
                                GiveCardActivity.start(
                                    requireActivity(),
                                    CardCouponType.DISCOUNT_COUPON,
                                    arrayListOf(couponEntity.id ?: "")
                                )
                            }
                            1 -> {
                                showKoubeiCouponHint(this, arrayListOf(couponEntity.id ?: ""))
                            }
                        }
                    } else {
                        // Outside select mode the button returns to HomeActivity. CLEAR_TOP
                        // finishes the activities above an existing HomeActivity instance in the
                        // task.
                        val intent = Intent(context, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
            }
        }
        couponAdapter.setOnItemClickListener { _, _, position ->
            val couponEntity = couponAdapter.data[position]
            // In select mode a tap toggles selection unless isNoGive is 2. Outside select mode a
            // tap expands or collapses the details, except for couponType 1.
            if (checkable) {
                if (couponEntity.isNoGive != 2) {
                    couponEntity.isSelected = !couponEntity.isSelected
                    couponAdapter.notifyItemChanged(position)
                    updateSelectedCount()
                }
            } else {
                if (couponEntity.couponType != 1) {
                    couponEntity.showDetail = !couponEntity.showDetail
                    couponAdapter.notifyItemChanged(position)
                }
            }
        }
        // This PayViewModel is scoped to the activity, unlike the parent-fragment instance used in
        // requestCoupons.
        val couponModelActivity = activity?.let {
            ViewModelProviders.of(it).get(PayViewModel::class.java)
        }

        couponModelActivity?.let {
            it.couponCheckable?.observe(this@CouponListFragment, object :
                Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    // Only tab 0 follows the mode switch. It updates the checkbox of every loaded
                    // item and shows the bottom bar only while selecting.
                    if (index == 0) {
                        checkable = value
                        couponAdapter.data.forEach { it.showCheckBox = value }
                        couponAdapter.notifyDataSetChanged()
                        binding.llBottom.visibility =
                            if (value) View.VISIBLE else View.GONE
                    }
                }
            })
        }
        // Applies the flipped flag to every item except those with isNoGive 2. For example, on the
        // first click items with isNoGive 0, 1 and 2 become selected, selected and unchanged.
        binding.cbSelectAll.setOnClickListener {
            allSelected = !allSelected
            couponAdapter.data.forEach {
                if (it.isNoGive != 2) {
                    it.isSelected = allSelected
                }
            }
            couponAdapter.notifyDataSetChanged()
            updateSelectedCount()
        }
        // Gives all selected coupons at once, skipping blank or null ids. If any selected coupon
        // has isNoGive 1, the hint dialog is shown first for the whole batch. With nothing
        // selected, GiveCardActivity still starts, with an empty list.
        binding.couponTitleText.setOnClickListener {
            val filter = couponAdapter.data.filter { it.isSelected }
            var showHint = false
            val idList = ArrayList<String>()
            for (entity in filter) {
                if (!entity.id.isNullOrBlank()) {
                    idList.add(entity.id!!)
                }
                if (entity.isNoGive == 1) {
                    showHint = true
                }
            }
            if (showHint) {
                showKoubeiCouponHint(this, idList)
            } else {
                GiveCardActivity.start(
                    requireActivity(),
                    CardCouponType.DISCOUNT_COUPON,
                    idList
                )
            }
        }
    }

    /**
     * Each return to the screen leaves select mode, clears select-all and its checkbox, then
     * refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        checkable = false
        allSelected = false
        binding.cbSelectAll.setChecked(false)
        requestCoupons(index, true)
    }

    /**
     * One adapter per fragment instance, created on first access.
     */
    private val couponAdapter by lazy {
        CouponListAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Shows a confirmation dialog before giving. Only the OK button proceeds, starting
         * GiveCardActivity with list, and the cancel button gets no listener. Nothing is shown if
         * the fragment has no activity.
         */
        fun showKoubeiCouponHint(fragment: CouponListFragment, list : ArrayList<String>) {
            fragment.activity?.let {
                val dialog = CommonTitleMsgDialog(it)
                dialog.titleView.typeface = Typeface.DEFAULT_BOLD
                dialog.titleView.text = "注意"
                dialog.contentView.typeface = Typeface.DEFAULT_BOLD
                dialog.contentView.text = fragment.getString(R.string.str_send_koubei_coupon_hint)
                dialog.okButton.text = "继续转赠"
                dialog.okClickListener = View.OnClickListener {
                    GiveCardActivity.start(
                        fragment.requireActivity(),
                        CardCouponType.DISCOUNT_COUPON,
                        list
                    )
                }
                dialog.cancelButton.text = "取消"
                dialog.cancelClickListener = null
                dialog.showSafely()
            }
        }
    }
}
