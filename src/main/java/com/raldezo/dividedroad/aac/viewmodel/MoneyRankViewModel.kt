/*
 * Drives a money ranking screen by setting up the title bar, then fetching the paged ranking list,
 * the caller's own entry, the top three and the user detail through one Retrofit and Rx pipeline.
 * Each request registers its subscription with addDispose and checks the success flag of the
 * BaseModel it receives. On success it writes into the shared model and calls notifyDataSetChange;
 * on failure it shows the server message. Token and exception callbacks go to the base class
 * handlers with the view's context.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MoneyRankResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import com.raldezo.base.base.IModel

class MoneyRankViewModel : BaseViewModelApp<MoneyRankModel>() {
    override fun getActivityTitle(): TitleModel {
            // The scope id is this class's simple name with qualifier "title", so repeated calls
            // reach the same scope; the fields below are set again on every call.
            return GlobalContext.get().koin.getOrCreateScope(MoneyRankViewModel::class.java.simpleName, StringQualifier("title"))
                .get<TitleModel>().apply {
                title=BaseApplication.getInstance().getString(R.string.str_prize)
                color=R.color.black
                menu=R.menu.menu_detail
                bar=true
                back=R.drawable.btn_back
                id=this@MoneyRankViewModel::class.java.simpleName
            }
        }

    /**
     * Fetches one page of the ranking. The page goes out as a string, and the page size comes from
     * the model's list, so it is sent as null when the model or its list is missing.
     */
    fun findUserByRB(page:Int,isMine:Boolean){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchMoneyRankPage(page.toString(),model?.list?.pageSize?.toString(),isMine)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Only this fetch and findUserDetailById show the loading view, and their onFinish
                // hides it. The other two fetches run without it.
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object :DefaultObserverApp<Any>(){
                override fun onSuccess(t: Any) {
                    val response=t as BaseModel<*>
                    if(response.success){
                        // The page number is recorded only after a successful response, so a
                        // failed page request leaves the previous pageNum in place.
                        model?.list?.pageNum=page
                        model?.list?.data=response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        // The second argument is true only for page 1. The list payload is cast to
                        // List<IModel> and is null when data or its list is missing.
                        model?.list?.addList((response.data as BaseListModel<*>?)?.list as List<IModel>?,page==1)
                        // ranks in the list start at 4
                        model?.list?.items?.forEachIndexed { index, item ->
                            (item as? MoneyRankResponse)?.run { setRBrand((index+4).toString()) }
                        }
                        // Ranks are set before the view is notified. The loop numbers every item
                        // held after addList, not just the new page: index 0 gets "4" and index 10
                        // gets "14". The top three are kept separately in first, second and third
                        // by findUserByRBThree.
                        notifyDataSetChange()
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity?,code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Fetches the caller's own ranking entry and stores it as model.self; a null payload clears
     * self.
     */
    fun findUserByRBOfMe(){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchMyMoneyRank().compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it) }.subscribe(object :DefaultObserverApp<Any>(){
                override fun onSuccess(t: Any) {
                    val response=t as BaseModel<*>
                    if(response.success){
                        model?.self=(response.data as MoneyRankResponse?)
                        notifyDataSetChange()
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity?,code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                }
            })
    }

    fun findUserByRBThree(){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchMoneyRankTop3().compose(RetrofitUtils.handleResult())
            .doOnSubscribe { addDispose(it) }.subscribe(object :DefaultObserverApp<Any>(){
                override fun onSuccess(t: Any) {
                    val response=t as BaseModel<*>
                    if(response.success){
                        // getOrNull keeps a short list from throwing: with two entries, first and
                        // second are set and third becomes null.
                        model?.first=(response.data as List<MoneyRankResponse?>?)?.getOrNull(0)
                        model?.second=(response.data as List<MoneyRankResponse?>?)?.getOrNull(1)
                        model?.third=(response.data as List<MoneyRankResponse?>?)?.getOrNull(2)
                        notifyDataSetChange()
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity?,code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                }
            })
    }

    fun findUserDetailById(){
        // Skips the request when the stored auth token is the literal "nil", so model.user and
        // LoginModel keep their values.
        if(GlobalContext.get().koin.get<TokenModel>().authToken=="nil"){
            return
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUserDetail().compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object :DefaultObserverApp<Any>(){
                override fun onSuccess(t: Any) {
                    val t1=t as BaseModel<*>
                    if(t1.success){
                        GlobalContext.get().koin.get<LoginModel>().run {
                            // If the field is missing, name falls back to an empty string and
                            // ertificationStatus drops to 0, while account and phone keep their
                            // current LoginModel values.
                            name=(t1.data as UserResponse?)?.nickname?:""
                            account=(t1.data as UserResponse?)?.account?:(account?:"")
                            phone=(t1.data as UserResponse?)?.phone?:(phone?:"")
                            ertificationStatus=(t1.data as UserResponse?)?.ertificationStatus?:0
                            // Code 1 or 4 sets whetherIsAgent, and codes 2, 3 and 4 set
                            // whetherIsVip, whetherIsSVIP and whetherIsLoveEnergy. So 4 turns on
                            // both whetherIsAgent and whetherIsLoveEnergy, and a null code leaves
                            // all four false.
                            whetherIsAgent=((t1.data as UserResponse?)?.whetherIsAgent).let { it!=null&&(it.toInt()==1) }||((t1.data as UserResponse?)?.whetherIsAgent).let { it!=null&&(it.toInt()==4) }
                            whetherIsVip=(t1.data as UserResponse?)?.whetherIsAgent?.let { it==2 }?:false
                            whetherIsSVIP=(t1.data as UserResponse?)?.whetherIsAgent?.let { it==3 }?:false
                            whetherIsLoveEnergy=(t1.data as UserResponse?)?.whetherIsAgent?.let { it==4 }?:false
                            newParadise=(t1.data as UserResponse?)?.newParadise?:false
                        }
                        // The same UserResponse is kept on the model after LoginModel is updated.
                        model?.user=(t1.data as UserResponse?)
                        notifyDataSetChange()
                    }else{
                        iView?.showMessage(t1.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity?,code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }
}
