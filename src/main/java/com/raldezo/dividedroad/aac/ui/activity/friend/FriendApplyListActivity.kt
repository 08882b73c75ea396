/*
 * Shows a paged list of incoming friend requests in a pull-to-refresh list and lets the user pass
 * or reject each one. Paging state lives in pageIndex. Refresh and FriendApplyEvent reset it to 1,
 * load-more raises it, and loadFriendApplyList replaces or appends the adapter data depending on
 * whether pageIndex is 1. The pass and reject buttons go through auditFriendApply, which on server
 * success changes the matching item's status in place instead of reloading. Every request's
 * disposable is added to compositeDisposable, which onDestroy clears after unregistering from
 * EventBus.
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
import com.raldezo.dividedroad.aac.ui.adapter.FriendApplyListAdapter
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseCustomActivity
import com.raldezo.dividedroad.event.FriendApplyEvent
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_friend_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 好友申请列表
 *
 */
class FriendApplyListActivity : BaseCustomActivity<BaseViewModel<*>, ViewDataBinding>() {

    /**
     * Holds the disposable of every request started here so onDestroy can cancel calls still in
     * flight.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Page number sent to the server, starting at 1; load-more raises it before the request, and
     * finishLoadFailed lowers it again if that request fails.
     */
    var pageIndex = 1
    private lateinit var friendApplyAdapter: FriendApplyListAdapter

    override fun getContentLayout() = R.layout.activity_friend_list

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initViews() {

        setTitleIconByType(2)

        refresh_layout.setRefreshHeader(ClassicsHeader(this))
        refresh_layout.setRefreshFooter(ClassicsFooter(this))
        // Subscribes to FriendApplyEvent; the matching unregister in onDestroy stops the bus from
        // holding on to the finished activity.
        EventBus.getDefault().register(this)

        refresh_layout.setOnLoadMoreListener {
            // The increment comes before the call so the request asks for the next page; on
            // failure finishLoadFailed undoes it.
            pageIndex++
            loadFriendApplyList()
        }
        refresh_layout.setOnRefreshListener(OnRefreshListener {
            pageIndex = 1
            loadFriendApplyList()
        })

        rv_friend_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        friendApplyAdapter = FriendApplyListAdapter()
        rv_friend_list.adapter = friendApplyAdapter

        // Both buttons read the request id from the tapped row and skip the call when it is null;
        // reject sends "3" and pass sends "2", and after success the same number is written into
        // the item's status.
        friendApplyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_reject -> {
                    val friendRequestId = (friendApplyAdapter.getItem(position) as FriendBean).id
                    if (friendRequestId != null) auditFriendApply(friendRequestId, "3", position)
                }
                R.id.tv_pass -> {
                    val friendRequestId = (friendApplyAdapter.getItem(position) as FriendBean).id
                    if (friendRequestId != null) auditFriendApply(friendRequestId, "2", position)
                }
            }
        }

        // The first load runs only after the adapter exists, because the success handler writes
        // into it.
        loadFriendApplyList()
    }

    override fun onDestroy() {
        // Unregistering and clearing pending requests before super means cancelled calls no longer
        // reach their observers.
        EventBus.getDefault().unregister(this)
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Any FriendApplyEvent posted on the bus reloads from page 1, replacing the whole list.
     */
    @Subscribe
    fun onFriendApply(event: FriendApplyEvent) {
        pageIndex = 1
        loadFriendApplyList()
    }


    fun getFriendApplyAdapter() = friendApplyAdapter


    fun auditFriendApply(id: String, type: String, position: Int) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .respondFriendRequest(id, type)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Registers the call for cancellation and shows the loading indicator as the
                // request starts.
                compositeDisposable.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // A reason with ordinal 5 shows the throwable's own message; every other
                    // reason shows the reason's text.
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

                    // The item is found by request id, not by position, so its status becomes 2 or
                    // 3 and the whole list redraws; if no row has that id, the safe call skips the
                    // assignment.
                    if (baseModel.success) {
                        when (type) {
                            "2" -> {
                                (getFriendApplyAdapter().data.firstOrNull { (it as FriendBean).id == id } as FriendBean?)?.status = 2
                                getFriendApplyAdapter().notifyDataSetChanged()
                            }

                            "3" -> {
                                (getFriendApplyAdapter().data.firstOrNull { (it as FriendBean).id == id } as FriendBean?)?.status = 3
                                getFriendApplyAdapter().notifyDataSetChanged()
                            }

                        }
                    } else {
                        showMessage(baseModel.message)
                    }
                }

                // Token error codes go to the activity's onToken, with this activity passed along.
                override fun onToken(errorCode: Int) {
                    onToken(this@FriendApplyListActivity, errorCode)
                }
            })
    }


    /**
     * Shared failure path for list loads. It steps pageIndex back so the failed page is requested
     * again, and it never lowers it below 1. For example, a failed load of page 3 leaves pageIndex
     * at 2, and the next load-more asks for 3 again. Both finish calls end whichever gesture is
     * running and mark it failed.
     */
    private fun finishLoadFailed() {
        if (pageIndex > 1) pageIndex--
        refresh_layout?.finishRefresh(false)
        refresh_layout?.finishLoadMore(false)
    }

    fun loadFriendApplyList() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchFriendRequests("20", pageIndex.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                compositeDisposable.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<FriendBean>>>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Paging rolls back before the message is shown.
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
                        // If the data or its list is null, the adapter is left unchanged, but the
                        // refresh state below still finishes.
                        val baseListModel = baseModel.data as BaseListModel<Any>?
                        val friendList = baseListModel?.list as List<FriendBean>?
                        if (null != friendList) {
                            // Page 1 replaces the list. Later pages append: the new items are
                            // added to the adapter's current data, which is then passed back to
                            // setList. For example, 20 rows plus a page of 15 gives 35.
                            if (pageIndex == 1) {
                                getFriendApplyAdapter().setList(friendList)
                            } else {
                                val mutableList = getFriendApplyAdapter().data
                                mutableList.addAll(friendList)
                                getFriendApplyAdapter().setList(mutableList)
                            }
                        }

                        // The layout is looked up by id and skipped when absent. Both gestures
                        // finish as successful, and load-more stays enabled only while hasNextPage
                        // is true; null data disables it.
                        if (this@FriendApplyListActivity.findViewById<SmartRefreshLayout>(R.id.refresh_layout) != null) {
                            this@FriendApplyListActivity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                .finishRefresh(true)
                            this@FriendApplyListActivity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                .finishLoadMore(true)
                            this@FriendApplyListActivity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                .setEnableLoadMore(if (null == baseListModel) false else baseListModel.hasNextPage)
                        }

                    } else {
                        // A failure reported by the server takes the same rollback path as an
                        // exception, then shows the server's message.
                        finishLoadFailed()
                        showMessage(baseModel.message)
                    }
                }

                override fun onToken(errorCode: Int) {
                    onToken(this@FriendApplyListActivity, errorCode)
                }
            })

    }

}
