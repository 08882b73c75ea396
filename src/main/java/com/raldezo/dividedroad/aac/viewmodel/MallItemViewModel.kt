/*
 * Loads paged mall goods for the column and search key held in MallItemModel and adds them to its
 * ListModel. goodsList asks page() for the page number and requests 10 items. On success it clears
 * the list for page 1, records the server's page and adds the items. It then sets the empty-state
 * object and re-posts the same ListModel so observers refresh. The loading indicator appears only
 * for first-page requests, and onFinish also calls finishNetwork on the view.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.empty.MallEmptyResponse
import com.raldezo.base.aac.model.response.empty.MallSearchEmptyResponse
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.MallGoodsListResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * 描述： 商城item
 */
class MallItemViewModel : BaseViewModel<MallItemModel>(){


    /**
     * 判断是否下一页
     */
    private fun page(isRefresh: Boolean): Int{
        // Refresh, or a null ListModel value, gives 1; otherwise the stored pageNum plus one, so
        // pageNum 3 gives 4 and a null pageNum counts as 0 and gives 1.
        return if(!isRefresh && model?.listModel?.value != null){
            (model?.listModel?.value?.pageNum ?: 0) + 1

        }else{
            1

        }
    }



    /**
     * 商城商品列表
     */
    fun goodsList(isRefresh: Boolean, isSearch: Boolean = false){

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchMallGoodsList(
                        model?.columnListRequestItem?.columnId,
                        model?.serachKey?.value ?: "",
                        page(isRefresh),
                        10)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->

                    addDispose(disposable)
                    // page is worked out again here, and only a first-page request shows the
                    // loading indicator.
                    if (page(isRefresh) == 1){
                        iView?.showLoading()
                    }
                }.subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<MallGoodsListResponse>>>(){

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                        iView?.finishNetwork()
                    }

                    override fun onSuccess(response: BaseModel<BaseListModel<MallGoodsListResponse>>) {
                        if (response.success){
                            // Clearing follows the page the server reports, not the page
                            // requested, so a page-1 response replaces the items while other pages
                            // are appended.
                            if(response.data?.currentPage == 1){
                                model?.listModel?.value?.items?.clear()
                            }
                            // A null data falls back to page 1, so the next non-refresh call asks
                            // for page 2.
                            model?.listModel?.value?.pageNum = response.data?.currentPage ?: 1
                            model?.listModel?.value?.addList(response.data?.list as MallGoodsListResponse?, true)

                            // isSearch picks which empty-state object is stored on the ListModel.
                            if(isSearch){
                                model?.listModel?.value?.emptyExchange = MallSearchEmptyResponse()
                            }else{
                                model?.listModel?.value?.emptyExchange = MallEmptyResponse()
                            }
                            // Setting the same instance again is what notifies observers, because
                            // the steps above change the held value in place.
                            model?.listModel?.setValue(model?.listModel?.value)

                        }else{
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(t: Int) {
                        iView?.hideLoading()
                        onToken(iView?.context as? Activity, t)
                    }
                })
    }

}
