/*
 * Runs search requests against ServiceApi. Each is an RxJava chain that registers its subscription
 * with addDispose, shows loading until onFinish, and shows the server message when the result is
 * not successful. findMKByPage fills the hot LiveData with a fresh list. Both paged searches read
 * pageSize and filter from the shared model, write the page and paging data back into it, and
 * publish it through data. hasNextPage reads the paging data left by the last successful paged
 * search.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.base.aac.model.response.CourseResponse
import com.raldezo.dividedroad.aac.model.response.GoodResponse
import com.raldezo.dividedroad.aac.model.response.KeyWordResponse

class SearchViewModel : BaseViewModelApp<ListModel>() {

    /**
     * Keyword list from findMKByPage, kept apart so that loading keywords never replaces the paged
     * results held in model.
     */
    var hot = MutableLiveData<ListModel>()

    fun findMKByPage(){
        // Always requests page "1" with size "6" and reads no paging state.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchMallKeywordPage("1", "6")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it);iView?.showLoading() }
            .subscribe(object : DefaultObserverApp<Any?>() {
            override fun onSuccess(t: Any?) {
                val rs = t as BaseModel<BaseListModel<List<KeyWordResponse>>>
                if (rs.success) {
                    val listModel = ListModel()
                    // Passes true, the flag that the paged searches pass only for page 1.
                    listModel.addList(rs.data?.list, true)
                    hot.setValue(listModel)
                } else {
                    iView?.showMessage(rs.message)
                }
            }

            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onToken(code: Int) {
                // The safe cast gives null when there is no view or when its context is not an
                // Activity.
                onToken(iView?.context as? Activity, code)
            }
        })
    }

    /**
     * If model is null, the page size and filter arguments are sent as null.
     */
    fun findMallGoodBySearch(page: Int, sort: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .searchMallGoods(page.toString(),model?.pageSize?.toString(),model?.filter,sort.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it);iView?.showLoading() }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val rs = t as BaseModel<BaseListModel<List<GoodResponse>>>
                    if (rs.success) {
                        // pageNum is set before addList so that the check below follows the
                        // requested page: page 1 gives true and page 3 gives false. With a null
                        // model the check is false.
                        model?.pageNum = page
                        model?.data = rs.data
                        iView?.finishNetwork()
                        model?.addList(rs.data?.list, model?.pageNum == 1)
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(rs.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    fun findUserCourseByCourseTitle(page: Int){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .searchUserCoursesByTitle(page.toString(),model?.pageSize?.toString(),model?.filter)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it);iView?.showLoading() }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val rs = t as BaseModel<BaseListModel<List<CourseResponse>>>
                    if (rs.success) {
                        model?.pageNum = page
                        model?.data = rs.data
                        // An exception from finishNetwork is caught and printed here, so the list
                        // is still added and published.
                        try {
                            iView?.finishNetwork()
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                        model?.addList(rs.data?.list, model?.pageNum == 1)
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(rs.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * True when model or its data is null, as before any paged search succeeds, so the first page
     * can still be requested.
     */
    fun hasNextPage(): Boolean{
        return model?.data?.hasNextPage?:true
    }

}
