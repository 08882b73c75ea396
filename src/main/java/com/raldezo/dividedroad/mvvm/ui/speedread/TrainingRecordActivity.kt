/*
 * Shows a paged list of training records in a RecyclerView inside a pull-to-refresh layout.
 * Refresh and load-more gestures call refreshData and loadMoreData on TrainingRecordViewModel.
 * Results arrive through the trainingRecordEntity LiveData: page 1 replaces the list and later
 * pages append to it. When a request ends, the view model calls finishNetwork, which stops the
 * spinners. When hasNextPage is not true, finishNetwork also marks no more data and adds a single
 * "no more" footer. initData ends with autoRefresh, so the first page loads through the same
 * refresh path.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.mvvm.entity.TrainingRecordEntity
import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTrainingRecordBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.TrainingRecordAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TrainingRecordViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TrainingRecordActivity : BaseActivity<TrainingRecordViewModel,ActivityTrainingRecordBinding>(),OnRefreshListener,OnLoadMoreListener {

  companion object {
      fun start(context: Context?) {
          val intent = Intent(context, TrainingRecordActivity::class.java)
          context?.startActivity(intent)
      }
  }

  override fun getViewModel(): TrainingRecordViewModel {
    return ViewModelProviders.of(this).get(TrainingRecordViewModel::class.java)
  }

  /**
   * Called by the view model when a request ends. The refresh spinner always stops, and
   * no-more-data follows the paging flag.
   */
  override fun finishNetwork() {
    getBinding()?.refreshLayout?.finishRefresh()
    // A null hasNextPage counts as the last page: null gives setNoMoreData(true) and takes the
    // footer branch below.
    getBinding()?.refreshLayout?.setNoMoreData(getViewModel().hasNextPage != true)
    if(getViewModel().hasNextPage == true){
      getBinding()?.refreshLayout?.finishLoadMore()
      // When more pages exist, an earlier end-of-list footer is removed, for example after a
      // refresh that follows a fully loaded list.
      adapter?.removeAllFooterView()
    }else{
      // The hasFooterLayout check stops repeated last-page responses from stacking duplicate
      // footers.
      if (!adapter.hasFooterLayout()){
        // The layout is inflated without a parent, but tv_footer's own params come from its parent
        // in that layout, which the cast below requires to be a ConstraintLayout.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_footer_home_page_free_course, null, false)
        val textView = inflate.findViewById<AppCompatTextView>(R.id.tv_footer)
        textView.text = "没有更多了哦~"
        textView.setTextColor(ContextCompat.getColor(this,R.color.cl_9))
        // textSize given as a float is in sp, so 13F means 13sp.
        textView.textSize = 13F
        textView.layoutParams =( textView.layoutParams as ConstraintLayout.LayoutParams).apply{
          // Margins in LayoutParams are raw pixels, so this is 20px and is not scaled by screen
          // density.
          this.bottomMargin = 20
        }
        adapter.addFooterView(inflate)
      }
      // Load-more is finished here as well as in the branch with a next page pending.
      getBinding()?.refreshLayout?.finishLoadMore()
    }

  }

  /**
   * Declared below finishNetwork but initialized at construction, so it exists before any view
   * model callback.
   */
  private val adapter = TrainingRecordAdapter()
  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_training_record
  }

  override fun initBar() {
    ImmersionBar.with(this).statusBarDarkFont(false).titleBar(getBinding().subView).statusBarColor(R.color.transparent).init()
    StatusBarUtil.setStatusBarMode(this,true)
  }

  override fun initData(savedInstanceState: Bundle?) {
    getViewModel().setView(this)
    getBinding().setVariable(BR.listener, View.OnClickListener{
      onViewClicked(it)
    })
    getBinding().refreshLayout.setOnRefreshListener(this)
    getBinding().refreshLayout.setOnLoadMoreListener(this)
    // Throws IllegalStateException if the base class's context is still null when the list is set
    // up.
    checkNotNull(context)
    getBinding().rvContent.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
    getBinding().rvContent.addItemDecoration(CommonDecoration(15,0,15,0,0,0))
    getBinding().rvContent.adapter = adapter
    // The adapter shows this view in place of rows whenever its list is empty.
    val inflate = LayoutInflater.from(context).inflate(R.layout.view_no_data_training_record, null)
    adapter.setEmptyView(inflate)
    getViewModel().trainingRecordEntity.observe(this,object :Observer<Any>{
      override fun onChanged(t: Any) {
        // Null and empty lists are ignored. Otherwise the page value held by the view model at
        // delivery decides the outcome: page 1, as after a pull-to-refresh, replaces all rows, and
        // page 2 or higher appends.
        val data = t as List<TrainingRecordEntity>?
        if(data?.isNotEmpty() == true){
          if(getViewModel().page == 1){
            adapter.setList(data)
          }else{
            adapter.addData(data)
          }
        }
      }

    })
    // autoRefresh fires onRefresh through the listener registered above, so the listeners must be
    // set before this call.
    getBinding().refreshLayout.autoRefresh()
  }


  fun onViewClicked(view: View?) {
    when (view?.id) {
      R.id.iv_back -> finish()
    }
  }

  /**
   * Reloads from the first page; the rows arrive later through the trainingRecordEntity observer.
   */
  override fun onRefresh(refreshLayout: RefreshLayout) {
    getViewModel().refreshData()
  }

  /**
   * Requests the next page, and finishNetwork closes the load-more spinner when it ends.
   */
  override fun onLoadMore(refreshLayout: RefreshLayout) {
    getViewModel().loadMoreData()
  }

  override fun hasAdapterLandScape(): Boolean {
    return true
  }
}
