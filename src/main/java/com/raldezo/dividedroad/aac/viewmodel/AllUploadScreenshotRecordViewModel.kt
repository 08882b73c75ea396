/*
 * Loads a paged list of uploaded screenshot records for a subject and chapter, and deletes
 * selected records. Results are published into the model's datas and listModel. Both requests
 * register their subscriptions through addDispose and call finishNetwork on the view when they
 * end. A successful delete starts a fresh load from page one, so the list is rebuilt rather than
 * edited locally.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.empty.EmptyResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.request.UploadRecorddeleteRequest
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

class AllUploadScreenshotRecordViewModel : BaseViewModel<AllUploadScreenshotRecordModel>() {
    /**
     * Page to request next. It is changed before each request, so after a refresh it is 1 and the
     * following load asks for 2.
     */
    var page=1
    /**
     * Fixed page size sent with every list request.
     */
    var pageSize=10

    /**
     * isRefresh chooses between restarting at page 1 and asking for the next page. isDelet is only
     * read when page 1 arrives, to put the new list into delete and select mode.
     */
    fun uploadRecordList(subjectId:String?, chapterId: String?, isRefresh: Boolean, isDelet: Boolean?){
        if (isRefresh) {
            page = 1
        } else {
            page++
        }

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchScreenshotRecords(subjectId,chapterId,page,pageSize)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.finishNetwork()
                }
                override fun onSuccess(response: BaseModel<*>){
                    if(response.success){
                        // The raw page object is published as received, whichever page it is.
                        model?.datas?.value = response.data as BaseListModel<List<AllUploadScreenShotRecordBean>>?

                        val data = response.data as BaseListModel<*>?

                        if (data?.currentPage == 1) {
                            // The server's currentPage decides this branch, not the local page
                            // counter. Page 1 replaces the list with a new ListModel, and any
                            // other page is appended to the current one.
                            val listModel = ListModel()
                            if (isDelet == true){
                                listModel.del = true
                                listModel.select=true
                            }

                            listModel.emptyExchange=EmptyResponse()
                            listModel.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?, false)

                            model?.listModel?.value = listModel
                        }else{
                            // For example, a second load returns currentPage 2, which is stored as
                            // pageNum before its records are appended. A missing page number falls
                            // back to 1.
                            model?.listModel?.value?.pageNum = (response.data as BaseListModel<*>?)?.currentPage ?: 1
                            model?.listModel?.value?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?, false)

                            // The list was changed in place, so it is assigned back to itself to
                            // push the update to listModel's observers.
                            model?.listModel?.value = model?.listModel?.value
                        }
                    }
                    else{
                        iView?.showMessage(response.message)
                    }
                }
                override fun onToken(code: Int) {
                    // The token code is passed on with the view's context only when that context
                    // is an Activity; otherwise null is passed.
                    onToken(iView?.context as? Activity, code)
                }
            })
    }


    /**
     * Only subjectId and ids go into the request. chapterId is kept for the reload after a
     * successful delete.
     */
    fun uploadRecorddelete(chapterId:String?, subjectId:String?, ids:java.util.ArrayList<String>, isDelet: Boolean?){
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .deleteUploadRecord(UploadRecorddeleteRequest(subjectId,ids))
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { d -> addDispose(d) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.finishNetwork()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // Reloads from page 1 with the same isDelet, so delete mode carries over
                        // into the refreshed list.
                        uploadRecordList(subjectId, chapterId,true,isDelet)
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
