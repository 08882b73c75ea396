package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.utils.DeviceIdUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import org.koin.core.context.GlobalContext

/**
 * Each fetch follows the same flow: register the disposable, show loading, then on success store
 * the page and raw data, merge the list into the model and publish the model; failures show the
 * server message and leave the model untouched.
 */
open class ListViewModel :
    BaseViewModelApp<ListModel>(),
    TextView.OnEditorActionListener,
    View.OnClickListener {

    /**
     * These filters are read at request time, so setters must be called before the fetch they
     * should affect; changing them does not re-query or clear the current list.
     */
    private var categoryId:String?=""
    private var type:Int=0
    private var keyWord:String?=""

    fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    fun setKeyWord(keyWord: String?){
        this.keyWord=keyWord
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun findMsgServiceByPage(pageNum: Int) {
        // The device id is sent alongside the page so the message list is scoped to this device.
        val mDeviceId = DeviceIdUtil.getDeviceId()
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchMsgServicePage(pageNum.toString(), model?.pageSize?.toString(), mDeviceId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Registering the subscription lets the base view model dispose it, so a response
                // arriving after teardown does not reach the view.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                // hideLoading is left to onFinish so the indicator is cleared on both the success
                // and the exception path.
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = pageNum
                        // The cast accepts null data; a non-null payload of another type throws
                        // ClassCastException inside onSuccess.
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        // The second argument is true only when this response is for page 1, so
                        // page 1 is passed as a flag that replaces the list while later pages
                        // append; pageNum must be stored first because the flag is read back from
                        // the model.
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<*>?, model?.pageNum == 1)
                        // Publishes the whole model rather than the new page, so observers see the
                        // merged list after addList.
                        this@ListViewModel.data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    // The safe cast passes null when the view is missing or its context is not an
                    // Activity.
                    onToken(iView?.context as? Activity, code)
                }

            })
    }


    /**
     * 根据状态查询数据
     */
    fun findOrderByStatus(pageNum: Int, type: Int) {
        // Skips the request entirely when the stored token equals the literal "nil"; no loading
        // indicator is shown and no callback fires, so the view keeps whatever list it already
        // had.
        if (GlobalContext.get().koin.get<TokenModel>().authToken == "nil") return
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchOrdersByStatus(pageNum.toString(), model?.pageSize?.toString(), type.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = pageNum
                        model?.data = response.data as BaseListModel<*>?
                        // Tag each order with the status it was queried by
                        ((response.data as BaseListModel<*>?)?.list as List<*>?)?.forEach {
                            (it as OrderResponse).localIndexStatus = type
                        }
                        iView?.finishNetwork()
                        // The same page-1 rule applies: the first page replaces the order list and
                        // later pages append to it.
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<*>?, model?.pageNum == 1)
                        this@ListViewModel.data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }


    /**
     * 选择类型与分类获取精品课
     */
    fun findSpecialCoursePageList(page: Int?) {
        // Only type 1 uses the purchased-course endpoint with a fixed 0 and the category; any
        // other type, including the default 0, ignores categoryId and fetches the plain page.
        if (type == 1) {
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchSpecialCoursesByBuy(page?.toString(), model?.pageSize?.toString(), 0,categoryId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            // A null page is treated as page 1, so the request goes out without a
                            // page value while the model records 1 and the list is replaced rather
                            // than appended.
                            model?.pageNum = page ?: 1
                            model?.data = response.data as BaseListModel<*>?
                            iView?.finishNetwork()
                            model?.addList(
                                (response.data as BaseListModel<*>?)?.list as List<*>?,
                                model?.pageNum == 1
                            )
                            this@ListViewModel.data?.setValue(model)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
        } else {
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchSpecialCoursePage(page?.toString(), model?.pageSize?.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)

                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            model?.pageNum = page ?: 1
                            model?.data = response.data as BaseListModel<*>?
                            iView?.finishNetwork()
                            // Same merge as the purchased branch: page 1 replaces, any later page
                            // appends.
                            model?.addList(
                                (response.data as BaseListModel<*>?)?.list as List<*>?,
                                model?.pageNum == 1
                            )
                            this@ListViewModel.data?.setValue(model)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
        }

    }

    /**
     * Searches courses by category and key word; type 1 maps to 0, every other type to 3.
     */
    fun findSpecialCoursePageListSearch(page: Int?){
        // This local shadows the field; type 1 is sent to the search endpoint as 0 and every other
        // value, including the default 0, is sent as 3.
        val type = if (this.type == 1) { 0 }else { 3 }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSpecialCoursesFiltered(page?.toString(),model?.pageSize?.toString(),type,categoryId,keyWord)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = page ?: 1
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<*>?,
                            model?.pageNum == 1
                        )
                        this@ListViewModel.data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

            })
    }

    fun findSystemByPage(pageNum: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSystemMessages(pageNum.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = pageNum
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        // A null or missing list is passed through as null; how addList treats it
                        // is left to the model.
                        model?.addList((response.data as BaseListModel<*>?)?.list as List<*>?, model?.pageNum == 1)
                        this@ListViewModel.data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

            })
    }
}
