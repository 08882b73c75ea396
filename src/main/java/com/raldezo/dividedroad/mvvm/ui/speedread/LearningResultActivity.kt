/*
 * Shows a user's training records as a paged list, with a histogram chart of results for a chosen
 * period. initData hands pull-to-refresh and load-more to the view model and observes two LiveData
 * streams: one fills the list adapter and one rebuilds the chart. finishNetwork settles the
 * refresh layout after a load, using hasNextPage to choose between "more pages" and "no more
 * data". The list logic relies on viewModel.page holding the page that just arrived, because page
 * 1 replaces the list and later pages append. The time picker's label, "日" or "月", is passed
 * straight to getRecordList to reload the chart.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ChartData
import com.raldezo.dividedroad.databinding.ActivityLearningResultBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.SelectCellEntity
import com.raldezo.dividedroad.mvvm.entity.SpeedreadRecordResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.LearningResultAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.SelectTimeDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.LearningResultViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LearningResultActivity :
    BaseActivity<LearningResultViewModel, ActivityLearningResultBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, LearningResultActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Ends the refresh animation first. A null hasNextPage counts as no next page, so the list is
     * closed with the footer and finishLoadMoreWithNoMoreData.
     */
    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.setEnableLoadMore(true)
        if (viewModel.hasNextPage == true) {
            binding?.refreshLayout?.setEnableLoadMore(true)
            binding?.refreshLayout?.finishLoadMore()
            adapter.removeAllFooterView()
        } else {
            // This guard keeps repeated last-page loads from stacking duplicate "no more" footers.
            if (!adapter.hasFooterLayout()) {
                val noDataView: View = LayoutInflater.from(getContext()).inflate(R.layout.view_footer_home_page_free_course, null, false)
                val footerView = noDataView.findViewById<AppCompatTextView>(R.id.tv_footer)
                footerView.text = "没有更多了哦~"
                footerView.setTextColor(ContextCompat.getColor(this, R.color.cl_9))
                footerView.textSize = 13f

                // The cast requires the footer text's parent in this layout to be a
                // ConstraintLayout. The margin of 20 is in raw pixels.
                val linearParams = footerView.layoutParams as ConstraintLayout.LayoutParams
                linearParams.bottomMargin = 20
                footerView.layoutParams = linearParams
                adapter.addFooterView(noDataView)
            }
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initBar() {
        val bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.titleBar(binding.subView);
        bar.statusBarColor(R.color.transparent);
        bar.init();
        StatusBarUtil.setStatusBarMode(this,true)
    }

    /**
     * Listeners and the adapter are attached before autoRefresh at the end, so the first refresh
     * callback and its data find them ready.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.iView = this
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        binding.rvContent.layoutManager =
            LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvContent.addItemDecoration(CommonDecoration(5, 0, 0, 0, 0, 0))
        binding.rvContent.adapter = adapter

        // The adapter shows this view while the list is empty. The image is hidden, so only the
        // layout's remaining views appear.
        val emptyView: View = LayoutInflater.from(getContext()).inflate(R.layout.view_no_data_training_record, null)
        val ivImage = emptyView.findViewById<ImageView>(R.id.iv_image)
        ivImage.visibility = View.GONE
        adapter.setEmptyView(emptyView)

        // An empty or null page 1 clears the list, which shows the empty view. An empty later page
        // leaves the rows already loaded unchanged.
        viewModel.getUserTrainingRecordResponse.observe(this, Observer { data ->
            if (data.isNullOrEmpty().not()) {
                if (viewModel.page == 1) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data!!)
                }
            } else if (viewModel.page == 1) {
                adapter.setList(null)
            }
        })
        // The value is cast unchecked to a nullable list of records.
        viewModel.speedreadRecordResponse.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any) {
                val data = t as List<SpeedreadRecordResponse>?
                if (data.isNullOrEmpty().not()) {
                    val datas = arrayListOf<ChartData>()
                    for (d in data!!) {
                        // Missing fields default to empty or zero. For example, a record with date
                        // null, questionTotal 12 and score null becomes ChartData("", 12, 0).
                        val chartData = ChartData(
                            x = d.date ?: "",
                            y = d.questionTotal ?: 0,
                            score = d.score ?: 0
                        )
                        datas.add(chartData)
                    }
                    // An empty result clears the chart instead of keeping the previous one.
                    binding.histogramChart.chartList = datas
                } else {
                    binding.histogramChart.chartList = arrayListOf()
                }
            }
        })
        // autoRefresh triggers onRefresh, which loads the list. The chart is loaded separately,
        // for the day period that the label also shows.
        binding.refreshLayout.autoRefresh()
        binding.tvTime.text = "日"
        viewModel.getRecordList("日")
    }

    /**
     * Created with the activity, so it exists before initData attaches it and before finishNetwork
     * touches its footers.
     */
    private var adapter: LearningResultAdapter = LearningResultAdapter()
    /**
     * Filled on the first tap of the time row and reused afterwards. The dialog therefore gets the
     * same entity objects each time, and any changes it makes to them carry over.
     */
    private var selectCells = mutableListOf<SelectCellEntity>()

    override fun getViewModel(): LearningResultViewModel =
        ViewModelProviders.of(this).get(LearningResultViewModel::class.java)

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.ll_time -> {
                // The arrow stays flipped while the picker is open. onDismiss turns it back.
                binding.ivPullDown.rotation = 180f
                val popupView = SelectTimeDialog(
                    this@LearningResultActivity, view.width, if (selectCells.size > 0) selectCells else {
                        // The first opening builds the two options, "日" with id 1 and "月" with id
                        // 2, both unselected.
                        val cell1 = SelectCellEntity()
                        cell1.id = "1"
                        cell1.cell = "日"
                        cell1.isSelect = false
                        selectCells.add(cell1)
                        val cell2 = SelectCellEntity()
                        cell2.id = "2"
                        cell2.cell = "月"
                        cell2.isSelect = false
                        selectCells.add(cell2)
                        selectCells
                    }
                )
                popupView.listener = object : SelectTimeDialog.OnItemClickListener{
                    override fun onItemSelected(selectCell: SelectCellEntity?) {
                        binding.tvTime.text = selectCell?.cell
                        // A null selection passes null as the period.
                        viewModel.getRecordList(selectCell?.cell)
                        popupView.dismiss()
                    }

                    override fun onDismiss() {
                        binding.ivPullDown.rotation = 0f
                    }
                }
                // With autoDismiss off, a tap on an item does not close the popup by itself.
                // onItemSelected dismisses it after updating the label and reloading.
                XPopup.Builder(getContext())
                    .autoDismiss(false)
                    .atView(view)
                    .asCustom(popupView)
                    .show()
            }
            R.id.iv_back -> finish()
        }
    }

    /**
     * Only forwards the request. The layout is settled later by finishNetwork.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMoreData()
    }

    override fun hasAdapterLandScape(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_learning_result
    }
}
