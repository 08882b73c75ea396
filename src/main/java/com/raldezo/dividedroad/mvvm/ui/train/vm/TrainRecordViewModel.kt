/*
 * Loads the user's training records page by page and hands each result to the listener, together
 * with a load type and the page size. refreshData resets to page 1 and loadMoreData moves to the
 * next page. Both go through the private request, whose observer maps page 1 to the refresh type
 * and later pages to the load more type. Every path, whether items, an empty list, a server
 * failure or an exception, ends in one onRecordsLoaded call, with an empty list unless items
 * arrived. Each subscription is passed to addDispose.
 */
package com.raldezo.dividedroad.mvvm.ui.train.vm

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.TrainRecordEntity
import com.raldezo.dividedroad.mvvm.ui.train.listener.TrainRecordListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class TrainRecordViewModel : BaseViewModel<TrainRecordModel>() {
    /**
     * When this is null, results are dropped without notice.
     */
    var listener: TrainRecordListener? = null
    /**
     * Pages are counted from 1. This holds the last requested page, which the failure path can
     * move back by one.
     */
    var page = 1
    var pageSize = 20


    /**
     * 获取该用户所有的训练记录
     */
    private fun findAllUserTraining(p: Int) {

        // Both page size and page number are sent as strings.
        val observable: Observable<BaseModel<BaseListModel<List<TrainRecordEntity>>>> =
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchUserTrainingPage(pageSize.toString(), "$p")
        observable.compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer<Disposable> { disposable: Disposable ->
                //订阅时加入管理
                addDispose(disposable)
            }
            ).subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<TrainRecordEntity>>>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                    // The page is moved back only on a failed load more that is still the latest
                    // one. For example, page goes from 2 to 3 and the request for 3 fails, so page
                    // returns to 2. If page has already moved on to 4, it stays.
                    if (p > 1 && page == p) page--
                    //获取数据失败
                    val loadType: LoadMoreHelperUtil.LoadType = if (p == 1) {
                        // Failures still report the success load types with an empty list, so the
                        // listener ends refresh or load more the same way as for no data.
                        LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
                    } else {
                        LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    }

                    listener?.onRecordsLoaded(loadType, pageSize, arrayListOf())
                }

                override fun onSuccess(value: BaseModel<BaseListModel<List<TrainRecordEntity>>>) {
                    val loadType: LoadMoreHelperUtil.LoadType = if (p == 1) {
                        LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS
                    } else {
                        LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS
                    }
                    // This separates a server-side failure from a transport exception, which
                    // arrives in onException instead.
                    if (value.success) {
                        //请求成功
                        if (value.data?.list != null) {
                            val size: Int? = value.data?.list?.size
                            // The check above has found the list non-null. Only a non-empty list
                            // is passed on, and the method then returns early.
                            if (size!! > 0) {
                                //获取数据成功
                                listener?.onRecordsLoaded(loadType, pageSize, value.data?.list)
                                return
                            }
                        }
                        //获取数据失败
                        listener?.onRecordsLoaded(loadType, pageSize, arrayListOf())
                    } else {
                        //请求失败
                        iView?.showMessage(value.message)
                        // After showing the server message, the listener still gets an empty list
                        // so its loading state can end.
                        listener?.onRecordsLoaded(loadType, pageSize, arrayListOf())
                    }
                }

                override fun onToken(code: Int) {
                    // The context is passed on only if it is an Activity. Otherwise, or when iView
                    // is null, null is passed.
                    val activity: Activity? = iView?.context as? Activity
                    onToken(activity, code)
                }

                override fun onFinish() {}
            })
    }


    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        // The page number is raised before the request and is rolled back if the request ends
        // with an exception, so a failed load more retries that page next time.
        page++
        findAllUserTraining(page)
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Resetting before the request means the next load more asks for page 2.
        page = 1
        findAllUserTraining(page)
    }
}
