/*
 * Shows a paged list of point records with pull-to-refresh and load-more, plus a total shown in a
 * text view. initData builds a fresh model with its ListModel before anything reads it. It then
 * binds list updates, wires the refresh and load-more gestures to getIntegralList, and requests
 * page 1 of 10 and the total. showMessage and finishNetwork close the refresh and load-more
 * indicators as failed or successful, and finishNetwork turns load-more off once the list reports
 * no next page.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.photo.BaseViewHelper
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.IntegralDetailsViewModel
import com.raldezo.dividedroad.aac.viewmodel.IntegralDtailsModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.databinding.ActivityIntegralDetailLayoutBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class IntegralDetailsActivity : BaseActivity<IntegralDetailsViewModel, ActivityIntegralDetailLayoutBinding>() {
  override fun getViewModel(): IntegralDetailsViewModel =
    ViewModelProviders.of(this).get(IntegralDetailsViewModel::class.java)

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_integral_detail_layout
  }

  override fun initData(savedInstanceState: Bundle?) {
    // This must come first: every later model?.list chain yields null without it, and the page
    // number would have nowhere to be stored.
    viewModel!!.model = IntegralDtailsModel()
    viewModel!!.model?.list = ListModel(true)
    viewModel!!.iView = this
    // Each data emission rebinds the click listener and the same ListModel instance as dataBean,
    // so the layout re-reads the list the view model changed.
    viewModel!!.data?.observe(this, Observer { model: IntegralDtailsModel ->
      binding!!.setVariable(BR.listener, object : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
          onclick(view)
          SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
      })
      binding!!.setVariable(BR.dataBean, viewModel!!.model?.list)
      FZDLogUtil.logDebug("viewModel.data---observe")
    })
    binding!!.refreshLayout.setRefreshHeader(ClassicsHeader(this))
    binding!!.refreshLayout.setRefreshFooter(ClassicsFooter(this))
    // The first load asks for page 1 with 10 items per page.
    viewModel!!.getIntegralList(1, 10)
    // A pull-to-refresh always asks for page 1 again, with 10 items.
    binding!!.refreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout -> viewModel!!.getIntegralList(1, 10)
    })
    binding!!.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A null pageNum becomes 1 rather than advancing from a missing value.
        viewModel!!.model?.list?.pageNum = viewModel!!.model?.list?.pageNum?.plus(1) ?: 1
        // The request asks for the stored page number, so after the first load-more
        // pageNum is 2 and page 2 is fetched.
        viewModel!!.getIntegralList(viewModel!!.model?.list?.pageNum ?: 1, 10)
      }
    })
    // Total is observed before it is requested so the first value is not missed; a null total goes
    // through EmptyUtil.nullToEmpty before display.
    viewModel!!.model?.total?.observe(this, Observer { s: String? -> binding!!.tvTotalIntegral.setText(EmptyUtil.nullToEmpty(s)) })
    viewModel!!.getTotalIntegral()
    // The back icon uses the same onclick router as the bound layout listener.
    binding!!.backIcon.setOnClickListener(object : View.OnClickListener {
      @SensorsDataInstrumented
      override fun onClick(view: View?) {
        onclick(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
      }
    })
  }

  /**
   * Only back_icon has a branch; other ids, and a null view, do nothing.
   */
  fun onclick(view: View?) {
    when (view?.id) {
      R.id.back_icon -> finish()
    }
  }

  /**
   * Failure path: after the toast, both indicators are closed with false, so neither spinner stays
   * running.
   */
  override fun showMessage(message: String?) {
    BaseViewHelper.showToast(this, message)
    if (binding!!.refreshLayout == null) {
      return
    }
    binding!!.refreshLayout.finishLoadMore(false)
    binding!!.refreshLayout.finishRefresh(false)
  }

  /**
   * Success path: both indicators are closed as successful before load-more is re-enabled or
   * disabled.
   */
  override fun finishNetwork() {
    if (binding == null) {
      return
    }
    binding!!.refreshLayout.finishRefresh(true)
    binding!!.refreshLayout.finishLoadMore(true)
    if (viewModel!!.model != null) {
      // With a list that has no next page, load-more is switched off. If the list itself is null,
      // the elvis keeps it on.
      binding!!.refreshLayout.setEnableLoadMore(viewModel!!.model?.list?.hasNextPage() ?: true)
    }
  }
}
