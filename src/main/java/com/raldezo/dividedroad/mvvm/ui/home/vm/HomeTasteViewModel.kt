/*
 * Loads pages of free courses and keeps them in courseList, appending each page and clearing the
 * list first when the server reports page 1. The caller sets curPage before calling
 * findFreeCoursePageList, since nothing here advances it. On success hasNext is updated and the
 * optional callback runs, so the caller can redraw from courseList.
 */
package com.raldezo.dividedroad.mvvm.ui.home.vm

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

class HomeTasteViewModel : BaseViewModelApp<IModel>() {

    /**
     * False when the response lacks data or hasNextPage.
     */
    var hasNext = false

    private val pageSize = "10"
    var curPage = 1
    var courseList: MutableList<CourseFreeResponse> = ArrayList()


    fun findFreeCoursePageList(callback: Runnable? = null) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchFreeCoursePage(curPage.toString(), pageSize)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { this@HomeTasteViewModel.addDispose(it);iView?.showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<CourseFreeResponse>>>>() {
                override fun onSuccess(model: BaseModel<BaseListModel<List<CourseFreeResponse>>>) {
                    if (model.success) {

                        // Clearing follows the server-reported currentPage, not curPage, so a
                        // refresh replaces the list while later pages append.
                        if (model.data?.currentPage == 1) {
                            courseList.clear()
                        }
                        model.data?.list?.let {
                            courseList.addAll(it)
                        }
                        this@HomeTasteViewModel.hasNext = model.data?.hasNextPage?:false
                        // The callback runs only on success; a failed response or an exception
                        // leaves courseList and hasNext as they were and skips it.
                        callback?.run()
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity?, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Error reporting to the view is left to the base observer.
                    super.onException(e, reason, iView)
                }
            })
    }
}
