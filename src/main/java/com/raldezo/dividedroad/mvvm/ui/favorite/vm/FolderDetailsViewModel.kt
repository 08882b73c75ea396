/*
 * Backs the detail screen of one favourites folder: it fetches the folder's items, deletes items
 * and saves a new item order. Results go out through LiveData: folderDetailsResponse carries the
 * list, deleteTag fires after a delete, and customizeMenusTag fires after a sort. Loading,
 * messages and token errors go through iView when it is attached. id is the only input of the
 * fetch, so it must be set before getUserFavoriteById or refreshData. A failed sort calls flush so
 * observers redraw from the list still held.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.request.ItemSortRequest
import com.raldezo.dividedroad.aac.model.response.FolderDetailsResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable
import java.util.HashMap

class FolderDetailsViewModel : BaseViewModel<FolderDetailsModel>() {
    //详情文件夹的id
    var id: String? = ""
    var title: String? = ""

    //文件夹列表数据
    var folderDetailsResponse: MutableLiveData<List<FolderDetailsResponse>?> = MutableLiveData()
    /**
     * Set to true after each successful delete and never reset here, so observers only ever
     * receive true.
     */
    var deleteTag: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true after a sort is saved; a failed save leaves it untouched.
     */
    var customizeMenusTag: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * ids goes straight to the delete call. A refusal shows the server message and leaves
     * deleteTag unchanged, and this method does not refetch the list.
     */
    fun detailsDelete(ids: String) {
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).deleteFavoriteTopicById(ids).compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(
                    disposable!!
                )
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(t: BaseModel<*>) {
                    if (t.success) {
                        deleteTag.setValue(true)
                    } else {
                        if (iView != null) {
                            iView!!.showMessage(t.message)
                        }
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onToken(errorCode: Int) {
                    onToken(if (iView == null) null else if (iView!!.context is Activity) iView!!.context as Activity else null, errorCode)
                }

                override fun onFinish() {}
            })
    }

    fun flush() {
        // Sends the current list again unchanged. LiveData dispatches even an equal value, so
        // every active observer runs again.
        folderDetailsResponse.setValue(folderDetailsResponse.getValue())
    }

    //刷新一下整个页面
    fun refreshData() {
        getUserFavoriteById()
    }

    /**
     * 根据文件夹id获取收藏内容列表
     */
    fun getUserFavoriteById() {
        // The loading view is shown when the subscription starts. onFinish hides it and calls
        // finishNetwork. A successful response posts its data even when that is null, so observers
        // must handle a null list.
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchFavoriteFolderDetail(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(disposable!!)

                //显示加载框
                if (iView != null) {
                    iView!!.showLoading()
                }
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<List<FolderDetailsResponse>>>() {
                override fun onSuccess(t: BaseModel<List<FolderDetailsResponse>>) {
                    if (t.success) {
                        //收藏列表数据赋值
                        if (t.data != null) {
                            folderDetailsResponse.setValue(t.data)
                        } else {
                            folderDetailsResponse.setValue(null)
                        }
                    } else {
                        if (iView != null) {
                            iView!!.showMessage(t.message)
                        }
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    //取消加载框
                    if (iView != null) {
                        iView!!.hideLoading()
                    }
                    if (iView != null) {
                        iView!!.finishNetwork()
                    }
                }

                override fun onToken(errorCode: Int) {
                    onToken(if (iView == null) null else if (iView!!.context is Activity) iView!!.context as Activity else null, errorCode)
                }
            })
    }

    /**
     * 修改文件夹排序
     * @param itemList 排序后的收藏内容列表
     */
    fun updateUserFavoriteTopicSort(itemList: List<FolderDetailsResponse>) {
        val sortList: MutableList<ItemSortRequest> = java.util.ArrayList()
        // Builds one ItemSortRequest per item with its position as a string, so ids A, B, C become
        // (A, "0"), (B, "1"), (C, "2"). The whole list is sent as one Gson JSON string under the
        // sortJson key.
        for (i in itemList.indices) {
            sortList.add(ItemSortRequest(itemList[i].id, i.toString()))
        }
        val map = HashMap<String, String>()
        val gson = Gson()
        val sortJson = gson.toJson(sortList)
        map["sortJson"] = sortJson
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).sortUserFavoriteTopics(map).compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? ->
                addDispose(
                    disposable!!
                )
                //显示加载框
                if (iView != null) {
                    iView!!.showLoading()
                }
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(t: BaseModel<*>) {
                    //修改文件夹排序成功的话标识位改为true
                    if (t.success) {
                        customizeMenusTag.setValue(true)
                    } else {
                        if (iView != null) {
                            iView!!.showMessage(t.message)
                        }
                        // After a refusal, flush makes observers redraw from the list currently
                        // held instead of the order being saved.
                        flush()
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Exceptions also flush before the base handler reports them.
                    flush()
                    e.printStackTrace()
                    super.onException(e, reason, iView)
                }

                override fun onToken(errorCode: Int) {
                    onToken(if (iView == null) null else if (iView!!.context is Activity) iView!!.context as Activity else null, errorCode)
                }

                // Unlike the fetch, this only hides the loading view and does not call
                // finishNetwork.
                override fun onFinish() {

                    //取消加载框
                    if (iView != null) {
                        iView!!.hideLoading()
                    }
                }
            })
    }
}
