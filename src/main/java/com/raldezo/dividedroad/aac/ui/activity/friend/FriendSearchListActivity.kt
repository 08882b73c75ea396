/*
 * Searches friends by keyword, shows the results in a paged list, and lets each row send a friend
 * request. start ignores blank keywords and passes the keyword as the "keyWord" extra, which
 * initViews reads before the first load. Paging works with page, loadData and finishFailedLoad: a
 * pull sets the page to 1, a load-more raises it, and a failure rolls it back. A page-1 result
 * replaces the list, or shows the empty view when nothing is found. The add-friend request
 * registers in the same disposables collection. On success it sets the clicked item's status to 0
 * and rebinds that row.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.FriendBean
import com.raldezo.dividedroad.aac.ui.adapter.FriendSearchListAdapter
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

class FriendSearchListActivity : BaseCustomActivity<BaseViewModel<*>, ViewDataBinding>() {

  // Set from the intent extra in initViews and passed unchanged to searchFriends. It is null if
  // the extra is missing.
  var keyWord: String? = null

  // Collects subscriptions from both the search request and the add-friend request. onDestroy
  // clears them all.
  var disposables: CompositeDisposable = CompositeDisposable()

  // 1-based page index, raised by load-more and reset to 1 by refresh.
  private var page = 1

  private lateinit var mAdapter: FriendSearchListAdapter

  companion object {
    fun start(packageContext: Context, keyWord: String) {
      // An empty or whitespace-only keyword opens nothing, so no search is ever made with it.
      if (keyWord.isBlank()) return
      val intent = Intent(packageContext, FriendSearchListActivity::class.java)
      // This key must match the one initViews reads back.
      intent.putExtra("keyWord", keyWord)
      packageContext.startActivity(intent)
    }
  }

  override fun getViewModel(): BaseViewModel<*>? {
    return null
  }

  override fun getContentLayout(): Int = R.layout.activity_friend_list

  override fun initViews() {
    setTitleIconByType(1)

    // Must run before loadData at the end of initViews, which sends this keyword.
    keyWord = intent.extras?.getString("keyWord")

    refresh_layout.setRefreshHeader(ClassicsHeader(this))
    refresh_layout.setRefreshFooter(ClassicsFooter(this))
    refresh_layout.setOnLoadMoreListener { page++; loadData() }
    refresh_layout.setOnRefreshListener(OnRefreshListener { page = 1; loadData() })

    rv_friend_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    rv_friend_list.addItemDecoration(CommonDecoration(12, 0, 12, 12, 12, 12))
    mAdapter = FriendSearchListAdapter()
    rv_friend_list.adapter = mAdapter
    // Only clicks on tv_positive are handled. Other child views fall through the when and do
    // nothing.
    mAdapter.setOnItemChildClickListener { adapter, view, position ->
      when (view.id) {
        R.id.tv_positive -> {
          (getAdapter().getItem(position) as FriendBean).id?.let {
            val map = HashMap<String, String>()
            // The request body is a single-field map holding the target user's id.
            map["friendUserId"] = it
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
              .addFriend(map)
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
                  when (reason) {
                    // unknown errors show the exception's own message
                    DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                    else -> showMessage(reason.text)
                  }
                }

                override fun onToken(code: Int) {
                  onToken(this@FriendSearchListActivity, code)
                }

                override fun onSuccess(response: Any) {
                  with(response as BaseModel<*>) {
                    this@FriendSearchListActivity.context
                    // The loading indicator is dismissed here on success as well as in onFinish.
                    ViewLoadingFix.dismiss()
                    when (success) {
                      true -> {
                        val dialog = ToastDialog(this@FriendSearchListActivity)
                        dialog.setMessage("发送成功")
                        dialog.show()
                        (getAdapter().getItem(position) as FriendBean).status = 0
                        getAdapter().notifyItemChanged(position, "status")
                      }
                      else -> showMessage(message)
                    }
                  }
                }
              })
          }
        }
      }
    }

    // Loads page 1 of the search results.
    loadData()
  }

  fun getAdapter(): FriendSearchListAdapter {
    return mAdapter
  }

  override fun onDestroy() {
    // Disposes pending search and add-friend requests before the activity is torn down.
    disposables.clear()
    super.onDestroy()
  }

  private fun finishFailedLoad() {
    // Rolls the page back after a failed load-more so the same page is retried. Page 1 stays at 1.
    if (page > 1) page--
    if (refresh_layout != null) {
      refresh_layout.finishRefresh(false)
      refresh_layout.finishLoadMore(false)
    }
  }

  private fun loadData() {
    // Sends the keyword, a page size of "20" and the current page as a string.
    RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
      .searchFriends(keyWord, "20", page.toString())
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
          when (reason) {
            // unknown errors show the exception's own message
            DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
            else -> showMessage(reason.text)
          }
          // Unlike the rank list, the message here is shown before the page is rolled back.
          finishFailedLoad()
        }

        override fun onToken(code: Int) {
          onToken(this@FriendSearchListActivity, code)
        }

        override fun onSuccess(response: Any) {
          with(response as BaseModel<*>) {
            when (success) {
              true -> {
                (this.data as BaseListModel<*>?).let {
                  val list = it?.list as MutableList<FriendBean>?
                  if (list.isNullOrEmpty()){
                    if (page == 1) {
                      showEmptyView(true)
                    }
                  }else{
                    if (page == 1) {
                      getAdapter().setList(list)
                      // Page 1 has results, so the placeholder is hidden in case an earlier search
                      // had shown it.
                      showEmptyView(false)
                    } else {
                      // Later pages are appended to the adapter's current items, then set again.
                      val dataList = getAdapter().data
                      dataList.addAll(list)
                      getAdapter().setList(dataList)
                    }
                  }
                  if (refresh_layout != null) {
                    refresh_layout.finishRefresh(true)
                    refresh_layout.finishLoadMore(true)
                    // Load-more is enabled only when hasNextPage is exactly true.
                    refresh_layout.setEnableLoadMore(it?.hasNextPage == true)
                  }
                }
              }
              else -> {
                showMessage(message)
                // A failed first page shows the empty placeholder in place of the list.
                if (page == 1) {
                  showEmptyView(true)
                }
                finishFailedLoad()
              }
            }
          }
        }
      })
  }


  // Switches between the empty placeholder and the list. INVISIBLE keeps each view's layout space
  // reserved.
  private fun showEmptyView(show: Boolean) {
    if (show) {
      cl_empty_data.visibility = View.VISIBLE
      rv_friend_list.visibility = View.INVISIBLE
    } else {
      cl_empty_data.visibility = View.INVISIBLE
      rv_friend_list.visibility = View.VISIBLE
    }
  }
}
