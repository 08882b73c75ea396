/*
 * Fetches the whole knowledge point list in one request and hands it to the listener as a single
 * refresh. There is no paging: every listener call reports TYPE_REFRESH_SUCCESS with a fixed page
 * size of 5000. The subscription is registered with addDispose when it starts, and no loading
 * indicator is shown or hidden.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge.vm

import android.annotation.SuppressLint
import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.KnowledgePointEntity
import com.raldezo.dividedroad.mvvm.ui.knowledge.listener.KnowledgeListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil.LoadType
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.Observable

class KnowledgePointViewModel :  BaseViewModel<KnowledgePointModel>() {
    var listener: KnowledgeListener? = null

    @SuppressLint("CheckResult")
    fun getKnowledge() {

        val knowledge: Observable<BaseModel<MutableList<KnowledgePointEntity>>> =
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchKnowledgePoints()

        knowledge.compose(
            RetrofitUtils.handleResult()
        ).doOnSubscribe {
            addDispose(it)
        }.subscribe(object :
            DefaultObserverApp<BaseModel<MutableList<KnowledgePointEntity>>>(){
            override fun onFinish() {
            }

            // The error first goes to the base handler together with iView, and then the listener
            // gets an empty list.
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                super.onException(e, reason, iView)

                listener?.run {

                    this.onKnowledgePointsLoaded(LoadType.TYPE_REFRESH_SUCCESS,5000,
                        mutableListOf())
                }
            }

            override fun onSuccess(response: BaseModel<MutableList<KnowledgePointEntity>>) {
                response.run {
                    if (this.success) {
                        listener?.run {

                            // response.data is passed as it is and may be null, which the
                            // listener's nullable parameter allows.
                            this.onKnowledgePointsLoaded(LoadType.TYPE_REFRESH_SUCCESS,5000,response.data)
                        }
                    } else {
                        // A rejected response shows its message and delivers an empty list, the
                        // same as an exception does.
                        iView?.showMessage(this.message)

                        listener?.run {

                            this.onKnowledgePointsLoaded(LoadType.TYPE_REFRESH_SUCCESS,5000,
                                mutableListOf())
                        }
                    }
                }
            }

            // The listener is not called on this path; only the base token handling runs, given
            // the context when it is an Activity and null otherwise.
            override fun onToken(code: Int) {
                super.onToken(iView?.context as? Activity, code)
            }
        })
    }
}
