/*
 * Shows the user's blacklist as a paged pull-to-refresh list, where tapping a row's status button
 * calls addToBlacklist with "0" for that row's friendUserId. On server success that row is removed
 * locally and the list is not reloaded. Paging works through pageIndex: refresh resets it to 1,
 * load-more raises it, failures lower it again, and loadBlackList replaces the data on page 1 and
 * appends it on later pages. Each request's disposable goes into compositeDisposable, which
 * onDestroy disposes.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import androidx.databinding.ViewDataBinding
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
import com.raldezo.dividedroad.aac.ui.adapter.FriendBlackListAdapter
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseCustomActivity
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_friend_list.*

/**
 * 黑名单
 *
 */
class FriendBlackListActivity : BaseCustomActivity<BaseViewModel<*>, ViewDataBinding>() {

    // Collects the disposables of the load and unblock requests so onDestroy can cancel them
    // together.
    val compositeDisposable = CompositeDisposable()

    // Current page, starting at 1, kept in step with the refresh and load-more gestures.
    var pageIndex = 1
    private lateinit var mFriendBlackListAdapter: FriendBlackListAdapter

    override fun getContentLayout() = R.layout.activity_friend_list

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initViews() {

        setTitleIconByType(4)

        refresh_layout.setRefreshHeader(ClassicsHeader(this))
        refresh_layout.setRefreshFooter(ClassicsFooter(this))

        refresh_layout.setOnLoadMoreListener {
            // The page is raised before loading so the request asks for the next page;
            // finishLoadFailed reverts it on failure.
            pageIndex++
            loadBlackList()
        }
        refresh_layout.setOnRefreshListener(OnRefreshListener {
            pageIndex = 1
            loadBlackList()
        })

        rv_friend_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_friend_list.addItemDecoration(
            CommonDecoration(
                12,
                0,
                12,
                12,
                12,
                12
            )
        )

        mFriendBlackListAdapter = FriendBlackListAdapter()
        rv_friend_list.adapter = mFriendBlackListAdapter

        // Only the status button reacts. A null or empty friendUserId skips the request entirely.
        mFriendBlackListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_status -> {
                    val friendUserId = (getBlackListAdapter().getItem(position) as FriendBean).friendUserId
                    if (!friendUserId.isNullOrEmpty()) {
                        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                            .addToBlacklist(friendUserId, "0")
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe {
                                // Tracks the call for cancellation and shows loading as soon as it
                                // is subscribed.
                                compositeDisposable.add(it)
                                showLoading(false)
                            }
                            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                                    // Ordinal 5 shows the throwable's message; any other reason
                                    // shows the reason's text.
                                    when (reason.ordinal) {
                                        5 -> showMessage(e.message)

                                        else -> showMessage(reason.text)
                                    }
                                }

                                override fun onFinish() {
                                    ViewLoadingFix.dismiss()
                                }

                                override fun onSuccess(response: BaseModel<Any>) {
                                    val baseModel = response
                                    ViewLoadingFix.dismiss()

                                    // On success the row at the position captured when it was
                                    // tapped is removed from the adapter data and every row
                                    // redraws; on failure only the server message appears.
                                    if (baseModel.success) {
                                        getBlackListAdapter().data.removeAt(position)
                                        getBlackListAdapter().notifyDataSetChanged()
                                    } else {
                                        showMessage(baseModel.message)
                                    }
                                }

                                // Forwards token error codes to the activity's handler, with this
                                // activity passed along.
                                override fun onToken(errorCode: Int) {
                                    onToken(this@FriendBlackListActivity, errorCode)
                                }
                            })

                    }
                }
            }
        }

        loadBlackList()
    }


    fun getBlackListAdapter() = mFriendBlackListAdapter

    override fun onDestroy() {
        // In RxJava a disposed CompositeDisposable also disposes anything added to it afterwards,
        // so no request started from here on survives.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    // Undoes a load-more increment so the failed page is asked for again, while page 1 stays 1.
    // The layout is looked up by id and each finish call is skipped if it is absent.
    private fun finishLoadFailed() {
        if (pageIndex > 1) pageIndex--
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.let {
            it.finishRefresh(false)
            it.finishLoadMore(false)
        }
    }

    // Loads the page held in pageIndex; every argument is sent as a string.
    fun loadBlackList() {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchBlacklist("1", "20", pageIndex.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                compositeDisposable.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<FriendBean>>>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Paging rolls back before the error message is shown.
                    finishLoadFailed()
                    when (reason.ordinal) {
                        5 -> showMessage(e.message)

                        else -> showMessage(reason.text)
                    }
                }

                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }

                override fun onSuccess(response: BaseModel<BaseListModel<List<FriendBean>>>) {
                    val baseModel = response
                    if (baseModel.success) {
                        // A null data or list leaves the adapter unchanged, but the gesture state
                        // below still finishes.
                        val baseListModel = baseModel.data as BaseListModel<Any>?
                        val friendList = baseListModel?.list as List<FriendBean>?
                        if (null != friendList) {
                            // Page 1 replaces the list. Later pages are appended to the adapter's
                            // current data, which is passed back to setList; 20 rows plus 20 more
                            // gives 40.
                            if (pageIndex == 1) {
                                getBlackListAdapter().setList(friendList)
                            } else {
                                val mutableList = getBlackListAdapter().data
                                mutableList.addAll(friendList)
                                getBlackListAdapter().setList(mutableList)
                            }
                        }

                        // Ends both gestures as successful and keeps load-more enabled only while
                        // the server reports hasNextPage; null data disables it.
                        if (this@FriendBlackListActivity.findViewById<SmartRefreshLayout>(R.id.refresh_layout) != null) {
                            this@FriendBlackListActivity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                .finishRefresh(true)
                            this@FriendBlackListActivity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                .finishLoadMore(true)
                            this@FriendBlackListActivity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                .setEnableLoadMore(if (null == baseListModel) false else baseListModel.hasNextPage)
                        }

                    } else {
                        // A server-side failure rolls back paging the same way an exception does,
                        // then shows the server's message.
                        finishLoadFailed()
                        showMessage(baseModel.message)
                    }
                }

                override fun onToken(errorCode: Int) {
                    onToken(this@FriendBlackListActivity, errorCode)
                }
            })

    }

}
