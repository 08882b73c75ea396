package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.CourseTag
import com.raldezo.dividedroad.aac.model.request.AssignIdRequest
import com.raldezo.dividedroad.aac.model.request.IdRequest
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import org.koin.core.context.GlobalContext

/**
 * The default Application is resolved from the Koin global context, so construction without an
 * argument needs Koin to be started first. The class also serves as an editor-action and click
 * listener.
 */
open class ListViewModel(application: Application = GlobalContext.get().koin.rootScope.get(Application::class, null, null)!!) : BaseViewModelApp<ListModel>(application),TextView.OnEditorActionListener
,View.OnClickListener{

    fun updateDefaultAddress(id: String?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .setDefaultAddress(id)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    // The disposable is registered before the request runs, so clearing the view
                    // model cancels it. Loading is shown only if a view is attached.
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp(){
                    override fun onToken(code: Int) {
                        // The token code goes to the shared handler with the view's context only
                        // when that context is an Activity; otherwise null is passed.
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        // Errors go to the shared handler together with the current view, which
                        // may be null.
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        // onFinish hides the loading indicator that doOnSubscribe showed.
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        // handleResult is expected to emit a BaseModel; any other type throws
                        // ClassCastException here.
                        val response = o as BaseModel
                        if (response.success){
                            iView?.showMessage(R.string.success)
                            // Reloads from page 1 so the new default address shows in a fresh
                            // list.
                            findAddressByPage(1)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    fun updateMallOrderStatus(status : IdRequest?,keyword: String?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .updateMallOrderStatus(status)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel
                        if (response.success){
                            iView?.showMessage(R.string.success)
                            // The same keyword is passed back so the reloaded first page keeps the
                            // current filter.
                            findMallOrderByStatus(1,keyword)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    fun userWrongRecord(pageNum: Int){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchUserWrongRecords(pageNum.toString(),model?.pageSize?.toString(),model?.filter)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel
                        if (response.success){
                            // Stored before addList because the first-page check reads
                            // model.pageNum.
                            model?.pageNum = pageNum
                            model?.data = response.data as BaseListModel?
                            iView?.finishNetwork()
                            // The second argument is true only for page 1, so page 1 starts a
                            // fresh list and later pages are appended. pageNum must be assigned
                            // above before this line reads it.
                            model?.addList((response.data as BaseListModel?)?.list as MutableList<String>?,model?.pageNum == 1)
                            data?.setValue(model)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    fun withdrawUserCourse(request: AssignIdRequest?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .withdrawAssignedCourse(request)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel
                        if (response.success){
                            // After a withdrawal every course tab reloads page 1. Each one is the
                            // ListViewModel kept under its CourseTag index as a string key ("0",
                            // "1", ...). This needs iView to be non-null and its context to be a
                            // FragmentActivity, or the cast throws.
                            CourseTag.values().forEachIndexed { index, _ ->
                                ViewModelProviders.of(iView!!.context as FragmentActivity).get(index.toString(), ListViewModel::class.java).findByCourseList(1,CourseTag.values()[index])
                            }
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    fun courseVideoInfo(activity: FragmentActivity?,userTradeNo: String?,bookNo: String?,unFinish: Boolean){
        val params = HashMap<String,String?>()
        params["bookId"] = bookNo
        // The token is passed in explicitly for this service, and the book number goes in the
        // params map under "bookId".
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
                .fetchBookInfo(token = GlobalVar.token,params = params)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }.subscribe(object : DefaultObserverApp(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel
                        // This call uses the study port service and checks code == 0 instead of
                        // the success flag used by the other requests here.
                        if (response.code == 0){
                            courseVideoInfoResponse.setValue(response.data as CourseVideoInfoResponse?)
                            // The title is read from the same payload just published. It is null
                            // when the response has no data.
                            jumpShowCourseChapterList(activity, userTradeNo, bookNo, unFinish,(response.data as CourseVideoInfoResponse?)?.courseTitle)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    fun findBySon2(pageNum: Int?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchSubUserList(pageNum?.toString(),model?.pageSize?.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel
                        if (response.success){
                            // A null pageNum is treated as page 1, so the list is replaced rather
                            // than appended.
                            model?.pageNum = pageNum ?: 1
                            model?.data = response.data as BaseListModel?
                            iView?.finishNetwork()
                            model?.addList((response.data as BaseListModel?)?.list as MutableList<String>?,model?.pageNum == 1)
                            data?.setValue(model)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    fun findBySon2(pageNum: Int?,index: Int){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchSubUserList(pageNum?.toString(),model?.pageSize?.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp(){
                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel
                        if (response.success){
                            // A null pageNum counts as page 1, so addList below starts a fresh
                            // list.
                            model?.pageNum = pageNum ?: 1
                            model?.data = response.data as BaseListModel?
                            // Repeats the first returned user index + 1 times
                            val list = arrayListOf<UserResponse>()
                            // A negative index skips the loop, so the page's list is replaced with
                            // an empty one.
                            if (index >= 0)
                            for (i in 0..index){
                                // With index 2 the list becomes three copies of the first user. If
                                // the page is empty or its first item is not a UserResponse, the
                                // !! throws before anything is stored.
                                list.add(((response.data as BaseListModel?)?.list?.getOrNull(0) as UserResponse?)!!)
                            }
                            (response.data as BaseListModel?)?.list = list
                            iView?.finishNetwork()
                            model?.addList((response.data as BaseListModel?)?.list as MutableList<String>?,model?.pageNum == 1)
                            data?.setValue(model)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }


    /**
     *@desc 取消订单
     */
    fun orderOfCancel(orderReqChild: OrderResponse? = null,status: Int) {
        // Unlike the other requests, this one never shows loading, so the empty onFinish below has
        // nothing to hide.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .cancelOrder(GlobalContext.get().koin.rootScope.get(IdRequest::class, null) { cancelRequestParams(orderReqChild) })
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                }
                .subscribe(object : DefaultObserverApp() {
                    // Token, error and finish callbacks do nothing, so a failed cancel gives no
                    // message and leaves the list unchanged.
                    override fun onToken(code: Int) {

                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    }

                    override fun onFinish() {
                    }

                    override fun onSuccess(o: Any) {
                        val response = o as BaseModel
                        // An unsuccessful response is ignored silently, with no message shown.
                        if (response.success) {
                            // Status 1 removes the order from the list. Any other status keeps the
                            // row and marks its status 0 in place.
                            if (status == 1){
                                model?.remove(orderReqChild)
                            } else {
                                orderReqChild?.status = 0
                            }
                        }
                    }
                })
    }

}
