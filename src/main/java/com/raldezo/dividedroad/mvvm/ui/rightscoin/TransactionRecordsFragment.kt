/*
 * Shows one type of rights-coin transaction history as a paged list with pull-to-refresh and
 * load-more. initData reads the type from the arguments, builds the adapter and empty view, wires
 * the refresh listeners and makes the first request; netGetRecords then fetches the current page
 * and merges it into records, which the adapter is always reset from. The page field is the shared
 * state: refresh and the recharge event set it to 1 (clearing records on success), while load-more
 * advances it and a failure steps it back. The EventBus subscription is registered in initData and
 * removed in onDestroyView.
 */
package com.raldezo.dividedroad.mvvm.ui.rightscoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentRightsCoinRecordsBinding
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.entity.CoinsTransactionRecord
import com.raldezo.dividedroad.mvvm.event.RightCoinsRechargeSuccessEvent
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 权益币交易记录，充值记录和消费记录通用
 */
class TransactionRecordsFragment : RefactorFragment<FragmentRightsCoinRecordsBinding>() {
    /**
     * Assigned in initData before the first request; calling netGetRecords earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: TransactionRecordsAdapter
    /**
     * One-based page number sent to the server; a successful page 1 clears records before adding.
     */
    var page = 1
    var transactionType: TransactionType = TransactionType.Recharge
    /**
     * Rows accumulated across pages; a load-more appends here and the whole list is handed to
     * setList.
     */
    val records = mutableListOf<CoinsTransactionRecord>()

    companion object {
        fun newInstance(
            transactionType: TransactionType
        ): TransactionRecordsFragment {
            val fragment = TransactionRecordsFragment()
            val bundle = Bundle()
            // The type is also stored under the "transactionType" key so initData can restore it
            // after the fragment is recreated, when the field would be back at its Recharge
            // default.
            bundle.putSerializable("transactionType", transactionType)
            fragment.transactionType = transactionType
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onLayout(): Int = R.layout.fragment_rights_coin_records


    fun netGetRecords() {
        // Requests 20 records per page, filtered by the type's value (1 for Recharge, 2 for
        // Consume).
        DataRepository.getService().getTransactionRecords(page,20,transactionType.value)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<CoinsTransactionRecord>>>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Undoes the load-more increment, e.g. a failed request for page 3 leaves page
                    // at 2 so the next load-more asks for 3 again; page 1 is never lowered.
                    if (page > 1) {
                        page -= 1
                    }
                    binding.srlLayout.finishRefresh()
                    binding.srlLayout.finishLoadMore(false)
                    // 第 6 个异常原因需要连同异常信息一起提示
                    if (reason.ordinal != 5) {
                        showMessage(reason.text)
                    } else {
                        showMessageCode(reason.text, e.message)
                    }
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onSuccess(response: BaseModel<BaseListModel<List<CoinsTransactionRecord>>>) {
                    if (response.success) {
                        val data = response.data
                        if (data != null) {
                            val listData = data.list

                            // A first-page result replaces earlier rows, which is how refresh and
                            // the recharge event reload the list.
                            if(page == 1){
                                records.clear()
                            }

                            // The adapter is always refreshed from records, so a refresh that
                            // returns nothing clears the earlier rows.
                            if(!listData.isNullOrEmpty()){
                                records.addAll(listData)
                            }
                            mAdapter.setList(records)

                            binding.srlLayout.finishRefresh()
                            binding.srlLayout.finishLoadMore(true)
                            //按是否有下一页更新加载状态
                            binding.srlLayout.setEnableLoadMore(data.hasNextPage)

                            // The footer is added once, and only while records exist and no further
                            // page remains, so an empty list shows the empty view alone.
                            if (records.isNotEmpty() && !data.hasNextPage) {
                                // The check keeps repeated last-page loads from stacking several
                                // footers.
                                if(!mAdapter.hasFooterLayout()){
                                    val view = LayoutInflater.from(context).inflate(R.layout.item_rights_coin_records_footer, binding.rv, false)
                                    val tvNoData = view.findViewById<TextView>(R.id.tv_no_data)
                                    tvNoData?.text = "没有更多数据了"
                                    mAdapter.addFooterView(view)
                                }
                            } else {
                                // Removes the footer once more pages exist or the list is empty,
                                // e.g. after a refresh that returns a full first page.
                                if(mAdapter.hasFooterLayout()){
                                    mAdapter.removeAllFooterView()
                                }
                            }
                        } else {
                            // A null data payload shows a message and ends the loading state.
                            showMessage("数据为空")
                            binding.srlLayout.finishRefresh()
                            binding.srlLayout.finishLoadMore(false)
                        }
                    } else {
                        showMessage(response.message)
                    }
                }

                override fun onToken(i: Int) {
                    // Forwards the token code to the inherited onToken together with the host
                    // activity.
                    onToken(activity, i)
                }
            })
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        // The nullable cast gives null when the argument is absent, and the fallback then selects
        // Recharge.
        val transactionType = arguments?.getSerializable("transactionType") as TransactionType?
        this.transactionType = transactionType ?: TransactionType.Recharge

        binding.srlLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        binding.srlLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        // Load-more stays off until a successful response reports hasNextPage.
        binding.srlLayout.setEnableLoadMore(false)

        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // The also block stores the adapter in mAdapter, which the empty view setup and
            // netGetRecords below depend on.
            adapter = TransactionRecordsAdapter(this@TransactionRecordsFragment.transactionType).also {
                mAdapter = it
            }


            val emptyView = View.inflate(activity, R.layout.view_train_no_data, null)
            val ivImg = emptyView.findViewById<ImageView>(R.id.iv_image)
            val tvDes = emptyView.findViewById<TextView>(R.id.tv_des)
            ivImg.setImageResource(R.drawable.icon_train_no_data)
            tvDes.text = "目前暂无更多记录哦～"
            // The adapter shows this view while records is empty.
            mAdapter.setEmptyView(emptyView)

            binding.srlLayout.setOnRefreshListener{
                // Resetting to page 1 makes the success handler clear records before adding the
                // fresh page.
                page = 1
                netGetRecords()
            }

            binding.srlLayout.setOnLoadMoreListener{
                // Page is incremented before the request and is rolled back if the request
                // fails.
                page += 1
                netGetRecords()
            }
            // Initial load, made with page at its starting value of 1.
            netGetRecords()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onRechargeSuccess(event: RightCoinsRechargeSuccessEvent){
        // A successful recharge reloads from the first page, replacing the rows already shown.
        page = 1
        netGetRecords()
    }

}
