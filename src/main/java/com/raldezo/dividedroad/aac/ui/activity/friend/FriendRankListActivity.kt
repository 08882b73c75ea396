/*
 * Shows a pull-to-refresh list of friends ranked by level, loaded 20 at a time from the level-sort
 * request. initViews wires the refresh layout so that a pull sets the page back to 1 and a
 * load-more raises it, and both then call loadData. loadData adds each subscription to a shared
 * CompositeDisposable, which onDestroy clears. On success the first page replaces the adapter's
 * list and later pages are appended to it. On failure finishFailedLoad steps the page back, so the
 * next load-more asks for the same page again.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.dividedroad.aac.bean.FriendBean
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.adapter.FriendRankListAdapter
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseCustomActivity
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_friend_list.*

class FriendRankListActivity : BaseCustomActivity<BaseViewModel<*>, ViewDataBinding>() {

  // Holds every request subscription started by loadData, so onDestroy can cancel them all at
  // once.
  var disposables: CompositeDisposable = CompositeDisposable()

  // 1-based page number sent with each request. The refresh and load-more listeners change it
  // before loadData reads it.
  private var page = 1

  // Assigned in initViews. Calling getAdapter before that throws, because the property is
  // lateinit.
  private lateinit var mAdapter: FriendRankListAdapter

  override fun getViewModel(): BaseViewModel<*>? {
    return null
  }

  override fun getContentLayout(): Int = R.layout.activity_friend_list

  override fun initViews() {
    setTitleIconByType(3)

    refresh_layout.setRefreshHeader(ClassicsHeader(this))
    refresh_layout.setRefreshFooter(ClassicsFooter(this))
    // Load-more raises the page before loading. For example, once page 2 has loaded, the next
    // load-more requests "3".
    refresh_layout.setOnLoadMoreListener { page++; loadData() }
    // Refresh goes back to page 1, which makes onSuccess replace the list instead of appending to
    // it.
    refresh_layout.setOnRefreshListener(OnRefreshListener { page = 1; loadData() })

    rv_friend_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    rv_friend_list.addItemDecoration(CommonDecoration(12, 0, 12, 12, 12, 12))
    mAdapter = FriendRankListAdapter()
    rv_friend_list.adapter = mAdapter

    loadData()
  }

  override fun onDestroy() {
    disposables.clear()
    super.onDestroy()
  }

  fun getAdapter(): FriendRankListAdapter {
    return mAdapter
  }

  private fun finishFailedLoad() {
    // Undoes the load-more increment so a retry requests the same page again. Page 1 is never
    // lowered below 1.
    if (page > 1) page--
    if (refresh_layout != null) {
      refresh_layout.finishRefresh(false)
      refresh_layout.finishLoadMore(false)
    }
  }

  private fun loadData() {
    // Sends the page size "20" and the current page, both as strings.
    RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
      .fetchFriendLevelSort("20", page.toString())
      .compose(RetrofitUtils.handleResult())
      .doOnSubscribe { disposable: Disposable ->
        disposables.add(disposable)
        showLoading(false)
      }
      .subscribe(object : DefaultObserverApp<Any>() {

        override fun onFinish() {
          context
          ViewLoadingFix.dismiss()
        }

        override fun onException(
          e: Throwable, reason: DefaultObserver.ExceptionReason
        ) {
          // Rolls back the page and stops the refresh or load-more animation before showing the
          // error message.
          finishFailedLoad()
          when (reason) {
            // unknown errors show the exception's own message
            DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
            else -> showMessage(reason.text)
          }
        }

        override fun onToken(code: Int) {
          onToken(this@FriendRankListActivity, code)
        }

        override fun onSuccess(response: Any) {
          with(response as BaseModel<*>) {
            when (success) {
              true -> {
                (this.data as BaseListModel<*>?).let {
                  // If the data or its list is null, the adapter is left unchanged, but the
                  // refresh state below is still finished.
                  val list = it?.list as MutableList<FriendBean>?
                  list?.let {
                    if (page == 1) {
                      getAdapter().setList(it)
                    } else {
                      // Later pages are appended to the items the adapter already holds, then set
                      // again as one list.
                      val dataList = getAdapter().data
                      dataList.addAll(list)
                      getAdapter().setList(dataList)
                    }
                  }

                  if (refresh_layout != null) {
                    refresh_layout.finishRefresh(true)
                    refresh_layout.finishLoadMore(true)
                    // Load-more stays enabled only when hasNextPage is exactly true. A null data
                    // object or a null flag turns it off.
                    refresh_layout.setEnableLoadMore(it?.hasNextPage == true)
                  }
                }
              }
              else -> {
                // The server reported failure, so its message is shown and the page is rolled
                // back, the same as for an exception.
                showMessage(message)
                finishFailedLoad()
              }
            }
          }
        }
      })
  }
}
