/*
 * Loads the user's favorites list, saves a new sort order, deletes favorites, saves favorite
 * records and folders, and fetches the options for a select list. Each request comes from
 * RetrofitHelper's ServiceApi and passes through RetrofitUtils.handleResult. Its subscription goes
 * to addDispose, and the result comes back through DefaultObserverApp callbacks. Results reach
 * observers through the LiveData fields. After a successful delete or folder save, refreshData
 * reloads the list. After a failed reorder, flush re-emits the list already held. iView may be
 * null, and every call on it goes through ?.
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
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.aac.model.request.ItemSortRequest
import com.raldezo.dividedroad.aac.model.response.MyCollectionResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.UserFavoriteSelectResponse
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.SingleEventLiveData

import java.util.ArrayList
import java.util.HashMap

class MyCollectionViewModel : BaseViewModel<MyCollectionModel>() {
    /**
     * Written only by getUserFavorites, and set to null when a successful response carries no
     * data; flush re-emits it without changing it.
     */
    var myCollectionResponse= MutableLiveData<MutableList<MyCollectionResponse>>()
//    数据删除成功
    var deleteTag=MutableLiveData<Boolean>()
//    创建收藏夹
    var creationFolderTag=MutableLiveData<Boolean>()
//    自定义菜单
    var customizeMenusTag=MutableLiveData<Boolean>()


    //                 是否添加失败 1 添加成功
    var insertOrUpdateState = SingleEventLiveData<String>()

    //    等级下拉
    var userFavoriteSelectResponse = SingleEventLiveData<UserFavoriteSelectResponse>()

    /**
     * 自定义排序
     */
    fun customizeMenus(itemList:MutableList<MyCollectionResponse>){
        // Sort values count down from the top of the list: the item at position p gets size-1-p.
        // For items A, B, C the request holds A→"2", B→"1", C→"0". An empty list sends "[]".
        var map=ArrayList<ItemSortRequest>()
        for (index in (itemList.size-1) downTo 0){
            try {
                map.add(
                    ItemSortRequest(
                    itemList[itemList.size-1-index].id,index.toString()
                )
                )
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        var mapHashMap=HashMap<String,String>()
        // The whole order travels as one JSON string under the sortJson key.
        mapHashMap["sortJson"]=Gson().toJson(map)
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .sortUserFavorites(mapHashMap)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe{
                addDispose(it)
                // The loading indicator shown here is hidden in onFinish.
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>(){
                override fun onSuccess(response: BaseModel<*>) {
                    if(response.success){
                        customizeMenusTag.value=true
                    }else{
                        iView?.showMessage(response.message)
                        // Re-binds observers to the list the ViewModel still holds, so the screen
                        // shows that order again.
                        flush()
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // A network or parsing failure also re-emits the held list before the shared
                    // error handling runs.
                    flush()
                    e.printStackTrace()
                    onException(e,reason,iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    // as? gives null when the view is gone or its context is not an Activity, and
                    // that null is passed on.
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
    /**
     * 删除收藏
     */

    fun delError(ids:String){
        // ids is sent as one string, unchanged; no loading indicator is shown, and onFinish does
        // nothing.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).deleteFavoritesByIds(
            ids
        ).compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>(){
            override fun onSuccess(response: BaseModel<*>) {
                if(response.success){
                    // deleteTag fires before the reload starts, so its observers run while the old
                    // list is still held.
                    deleteTag.value=true
                    refreshData()
                }else{
                    iView?.showMessage(response.message)
                }
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e,reason,iView)
            }

            override fun onFinish() {

            }

            override fun onToken(code: Int) {
                onToken(iView?.context as? Activity, code)
            }
        })
    }

    fun flush(){
        // Assigning the current value back makes LiveData notify active observers again even
        // though nothing changed; the value stays null if no list was loaded.
        myCollectionResponse.value=myCollectionResponse.value
    }

    /**
     * 刷新数据
     */
    fun refreshData(){
        // Simply calls getUserFavorites; the delete and folder-save paths call it after they
        // succeed.
        getUserFavorites()
    }

    /**
     * 获取用户收藏列表
     */

    fun getUserFavorites(){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUserFavorites().compose(RetrofitUtils.handleResult())
            .doOnSubscribe{
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object :DefaultObserverApp<BaseModel<MutableList<MyCollectionResponse>>>(){
                override fun onSuccess(response: BaseModel<MutableList<MyCollectionResponse>>) {
                    if (response.success){
                        // A successful response without data clears the list to null, so observers
                        // must handle null as well as an empty list.
                        if(response.data!=null){
                            myCollectionResponse.value=response.data
                        }else{
                            myCollectionResponse.value=null
                        }
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // Called even after a failure, so the view can end its network-bound state.
                    iView?.finishNetwork()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }


    /**
     * 加入收藏
     */
    fun insertOrUpdate(
        id:String?,
        subjectId:String?,
        gradeId:String?,
        volumeId:String?,
        types:String?
    ){
        val  map= HashMap<String,String>()
        // Null arguments become empty strings, so all five keys are always sent.
        map["id"] =  id?:""
        map["subjectId"] = subjectId?:""
        map["gradeId"] =  gradeId?:""
        map["volumeId"] = volumeId?:""
        map["types"] = types?:""
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveFavoriteRecord(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it) }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onFinish() {


                }

                override fun onSuccess(response: BaseModel<*>) {
                    if(response.success){
                        // Success is reported as the string "1" through a SingleEventLiveData;
                        // failures go to ToastUtils instead of iView.
                        insertOrUpdateState.value="1"

                    }else{
                        ToastUtils.showShortToast(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)

                }
            })
    }


    /**
     * 创建文件夹
     */
    fun insertOrUpdateData(
        id:String?,folderName:String
    ){
        val  map= HashMap<String,String>()
        // The id key is left out entirely when id is null, unlike insertOrUpdate, which sends
        // empty strings.
        if(id!=null){
            map["id"] =  id
        }
        map["folderName"] = folderName
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveFavoriteData(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                    if(response.success){
                        creationFolderTag.value=true
                         // The list is reloaded only after a successful save; failures just show
                         // the server message.
                         refreshData()
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

                override fun onFinish() {
                   iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
    /**
     * 年级全下拉
     */
    fun userFavoriteSelect() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchFavoriteSelect().compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it) }
            .subscribe(object : DefaultObserverApp<BaseModel<UserFavoriteSelectResponse>>(){
                override fun onFinish() {

                }

                override fun onSuccess(response: BaseModel<UserFavoriteSelectResponse>) {
                    if(response.success){
                        // response.data is posted as it is, so a successful response without data
                        // emits null.
                        userFavoriteSelectResponse.value=response.data
                    }else{
                        ToastUtils.showShortToast(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)

                }
            })
    }


}
