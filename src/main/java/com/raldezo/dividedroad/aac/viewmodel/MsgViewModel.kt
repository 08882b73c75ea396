/*
 * Loads the detail of one message. The title bar is set up first, then findDetailMsg asks the
 * server for the message whose id sits in the current model and replaces the model with the
 * answer. Loading is shown on subscribe and hidden in onFinish. A failed response only shows its
 * message, and token and exception callbacks go to the base class handlers.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.MsgResponse
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

class MsgViewModel : BaseViewModelApp<IModel>() {
    override fun getActivityTitle(): TitleModel {
            return GlobalContext.get().koin.getOrCreateScope(MsgViewModel::class.java.simpleName, StringQualifier("title"))
                .get<TitleModel>().apply {
                color=R.color.color_3
                // Unlike the ranking screen, menu is null here, so this title bar gets no menu
                // resource.
                menu=null
                title=BaseApplication.getInstance().getString(R.string.msg_title)
                bar=true
                back=R.drawable.btn_back
                id=this@MsgViewModel::class.java.simpleName
            }
        }

    fun findDetailMsg(){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchMessageDetail((model as? MsgResponse)?.id).compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object :DefaultObserverApp<Any>(){
                override fun onSuccess(t: Any) {
                    val response=t as BaseModel<*>
                    if(response.success){
                        // A null payload still replaces the model, with an empty MsgResponse, so a
                        // later call sends that object's id.
                        model=(response.data as MsgResponse?)?:MsgResponse()
                    }else{
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity,code)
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
