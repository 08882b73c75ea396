/*
 * Shows a paged, pull-to-refresh list of transfer records, choosing the card or coupon adapter and
 * detail screen from the CardCouponType argument and the givenType flag. newInstance packs both
 * values into the arguments bundle. initData reads them back, wires the refresh and load-more
 * listeners to GivenCardViewModel.giveCardHistory, and observes its cardList. A local isRefresh
 * flag, set by whichever listener fired last, tells the observer whether incoming rows replace the
 * list or are appended. The first page is requested directly at the end of setup, not through the
 * refresh listener.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import com.raldezo.dividedroad.mvvm.entity.GiveCardHistory
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.CommonRvListBinding
import com.raldezo.dividedroad.mvvm.CardCouponType
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.common_rv_list.*

/**
 * Description: 转赠记录
 */
class GiveCardHistoryFragment : BaseFragment<CommonRvListBinding>() {
    // The getter runs on every access, but ViewModelProviders.of(this) returns the same instance
    // for this fragment, so setView, the requests and the cardList observer all act on one view
    // model.
    private val mGivenCardViewModel: GivenCardViewModel
        get() = ViewModelProviders.of(this).get(GivenCardViewModel::class.java)

    companion object {
        // The bundle keys written here must match the ones initData reads back; givenType is
        // limited to the GivenType annotation values.
        fun newInstance(
            pageType: CardCouponType,
            @GivenTypeFragment.Companion.GivenType givenType: Int
        ): GiveCardHistoryFragment {
            val fragment = GiveCardHistoryFragment()
            val args = Bundle()
            args.putSerializable("pageType", pageType)
            args.putInt("givenType", givenType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onLayout() = R.layout.common_rv_list

    override fun initData() {
        // A missing or mistyped pageType falls back to STUDY_CARD. givenType falls back to 1 only
        // when there is no arguments bundle at all, since getInt itself returns 0 for an absent
        // key.
        val pageType = arguments?.getSerializable("pageType") as? CardCouponType ?: CardCouponType.STUDY_CARD
        val givenType = arguments?.getInt("givenType") ?: 1
        refresh_layout.setRefreshHeader(ClassicsHeader(activity))
        refresh_layout.setRefreshFooter(ClassicsFooter(activity))
        // Registers this fragment as the view model's iView so its loading, message and
        // finishNetwork callbacks reach this screen; it runs before the first request below.
        mGivenCardViewModel.setView(this)
        // Shared by both listeners and the cardList observer. It keeps its last value, so each
        // response is treated as a refresh or an append according to the gesture that most
        // recently fired.
        var isRefresh = true
        refresh_layout.setOnLoadMoreListener {
            isRefresh = false
            mGivenCardViewModel.giveCardHistory(pageType, givenType, false)
        }
        refresh_layout.setOnRefreshListener {
            isRefresh = true
            mGivenCardViewModel.giveCardHistory(pageType, givenType, true)
        }
        rv_list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv_list.addItemDecoration(CommonDecoration(12, 0, 12, 12, 12, 12))
        // Both adapters show GiveCardHistory rows; the coupon one is typed Any.
        @Suppress("UNCHECKED_CAST")
        val adapter =
            (if (pageType == CardCouponType.STUDY_CARD) GiveCardHistoryAdapter() else GivenCouponHisAdapter(givenType)) as BaseQuickAdapter<Any, BaseViewHolder>
        rv_list.adapter = adapter
        val emptyView = View.inflate(context, R.layout.view_train_no_data, null)
        // givenType 2 selects one empty-state text and every other value selects the other; the
        // same value is passed to the coupon adapter and to the coupon detail screen.
        if (givenType == 2) {
            emptyView.findViewById<AppCompatTextView>(R.id.tv_des).text = "暂无他人转赠记录"
        } else {
            emptyView.findViewById<AppCompatTextView>(R.id.tv_des).text = "暂无转赠他人记录"
        }
        adapter.setEmptyView(emptyView)
        var lastClickTime = 0L
        adapter.setOnItemClickListener { _, _, position ->
            // ignore clicks that follow the previous one within 500 ms
            if (Math.abs(lastClickTime - System.currentTimeMillis()) > 500) {
                lastClickTime = System.currentTimeMillis()
                // The cast to GiveCardHistory holds for both adapters because cardList only ever
                // carries that type.
                val history = adapter.getItem(position) as GiveCardHistory
                if (pageType == CardCouponType.STUDY_CARD) {
                    val packageContext = activity as Context
                    val historyId = history.id
                    // Card records open the detail screen only when they have a non-empty id; a
                    // click on a record without one does nothing.
                    if (!historyId.isNullOrEmpty()) {
                        val intent = Intent(packageContext, GiveCardHistoryDetailActivity::class.java)
                        intent.putExtra("historyId", historyId)
                        intent.putExtra("type", pageType)
                        packageContext.startActivity(intent)
                    }
                } else {
                    val hostContext = context
                    val intent = Intent(hostContext, GivenCouponHisDetailActivity::class.java)
                    intent.putExtra("givenType", givenType)
                    // Coupon records always open the detail screen, sending an empty id when the
                    // record has none; nothing starts if the fragment has no context.
                    intent.putExtra("couponHisId", history.id ?: "")
                    hostContext?.startActivity(intent)
                }
            }
        }
        // Loads page 1 while isRefresh is still true, so the first response goes through setList.
        mGivenCardViewModel.giveCardHistory(pageType, givenType, true)
        // Each emission also ends any running refresh animation. Example: after a refresh (page 1)
        // and one load-more (page 2), the adapter holds the page 1 rows followed by the page 2
        // rows.
        mGivenCardViewModel.cardList.observe(this, Observer { historyList ->
            refresh_layout.finishRefresh()
            // A refresh replaces the list and a load-more appends to it. hasNext decides whether
            // the footer allows further loads.
            if (isRefresh) {
                adapter.setList(historyList)
            } else {
                adapter.addData(historyList)
            }
            if (mGivenCardViewModel.hasNext) {
                refresh_layout.finishLoadMore(true)
            } else {
                refresh_layout.finishLoadMoreWithNoMoreData()
            }
        })
    }
}
