package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.base.IView
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.InviteRankResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * List view model with one paged fetch method per list type. Each one loads a page, stores it in
 * model and notifies data.
 */
open class ListViewModel(): BaseViewModelApp<ListModel>(), TextView.OnEditorActionListener, View.OnClickListener {
    /**
     * 根据页码查询常见问题列表
     *
     * @param page Int 页码
     */
    fun findCommonProblemByPage(page: Int) {
        RetrofitHelper.getInstance().getApiService(com.raldezo.dividedroad.api.ServiceApi::class.java)
            .fetchCommonProblemPage(page.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // The subscription is registered before the request starts, so it is disposed
                // along with the view model's other requests.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {

                override fun onSuccess(o: Any) {
                    // The cast assumes handleResult always emits a BaseModel. Any other type
                    // throws ClassCastException here.
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        // pageNum is updated only when the server reports success, so a failed
                        // request leaves the last loaded page as the current one.
                        model?.pageNum = page
                        // The raw page wrapper is kept on the model as well as its list, so code
                        // reading model.data sees the latest page's metadata.
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        // Passing true when pageNum is 1 replaces the list with this page; any
                        // other page number appends to it. pageNum must be set first (line 36), or
                        // the comparison would use the previous page's number.
                        model?.addList((response.data as BaseListModel<*>?)?.list, model?.pageNum == 1)
                        // Observers are notified only after the list has been merged, so they
                        // never see a half-updated model.
                        data?.setValue(model)
                    } else {
                        // A failed response keeps the existing model and list and only shows the
                        // server's message. The observer passed to data is not called.
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    // onFinish hides the loading indicator shown in doOnSubscribe, whatever the
                    // outcome.
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    // When the view's context is not an Activity, or iView is null, null is passed
                    // on.
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 查询排行列表，并按顺序为每项写入名次
     *
     * @param page Int 页码
     * @param index String
     */
    fun findDRByPage(page: Int, index: String) {
        // The index argument is sent to the server unchanged. It is unrelated to the local counter
        // used for numbering the ranks below.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchInviteRankPage(page.toString(), model?.pageSize?.toString(),
                index)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {

                override fun onSuccess(o: Any) {
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        model?.pageNum = page
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list, model?.pageNum == 1)
                        // Numbers every item in model.items from 1 upward, across all pages loaded
                        // so far, not only the page just fetched. With 20 rows on page 1 and 20 on
                        // page 2, the second page's rows get 21 to 40. The map result is discarded
                        // and is used only to walk the list in order.
                        model?.items?.let {
                            var index = 0
                            it.map {
                                ++index
                                (it as? InviteRankResponse)?.rBrand = index.toString()
                            }
                        }
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 分页查询列表
     *
     * @param page Int 页码
     */
    fun findEifByPage(page: Int) {
        RetrofitHelper.getInstance().getApiService(com.raldezo.dividedroad.api.ServiceApi::class.java)
            .fetchEmojiPage(page.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {

                override fun onSuccess(o: Any) {
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        model?.pageNum = page
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list, model?.pageNum == 1)
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 免费课程分页列表
     *
     * @param page Int? 页码，为空时按第 1 页记录
     */
    fun findFreeCoursePageList(page: Int?) {
        RetrofitHelper.getInstance().getApiService(com.raldezo.dividedroad.api.ServiceApi::class.java)
            .fetchFreeCoursePage(page?.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {

                override fun onSuccess(o: Any) {
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        // A null page is sent to the server as a null page parameter but recorded
                        // here as page 1, so the reply is treated as a first page and replaces the
                        // list.
                        this@ListViewModel.model?.pageNum = page ?: 1
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        // The extra model != null check changes nothing when model is null:
                        // addList is then skipped by the safe call anyway.
                        model?.addList((response.data as BaseListModel<*>?)?.list, model != null && model?.pageNum == 1)
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 根据分类获取商品列表
     *
     * @param page Int
     * @param cat String?
     */
    fun findGoodByCat(page: Int, cat: String?) {
        RetrofitHelper.getInstance().getApiService(com.raldezo.dividedroad.api.ServiceApi::class.java)
            .fetchGoodsByCategory(page.toString(), model?.pageSize?.toString(), cat)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {

                override fun onSuccess(o: Any) {
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        model?.pageNum = page
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list, model?.pageNum == 1)
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 订单列表
     *
     * @param page Int
     * @param status String?
     */
    fun findMallOrderByStatus(page: Int, status: String?) {
        RetrofitHelper.getInstance().getApiService(com.raldezo.dividedroad.api.ServiceApi::class.java)
            .fetchMallOrdersByStatus(page.toString(), model?.pageSize?.toString(), status)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {

                override fun onSuccess(o: Any) {
                    val response = o as  com.raldezo.base.aac.model.response.BaseModel<*>
                    if (response.success) {
                        model?.pageNum = page
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList((response.data as BaseListModel<*>?)?.list, model?.pageNum == 1)
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }
}
