/*
 * Loads a topic report for one date and exposes it through LiveData. refreshData asks for the
 * current date. loadMoreData asks for beforeDate, a cursor that each successful response may move
 * back. hasNextPage and beforeDate are written before setValue, so an observer that reacts to the
 * new report already sees the matching cursor state.
 */
package com.raldezo.dividedroad.mvvm.ui.records.vm

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.EveryDayTenTopicResponse
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.DateUtil
import java.util.Date

class EverydayQuestionsViewModel : BaseViewModelApp<EverydayQuestionsModel>() {
    /**
     * The date cursor used by loadMoreData. It changes only when a response says an earlier date
     * exists.
     */
    var beforeDate: String? = "2022-06-20"
    var hasNextPage = false
    var everyDayTenTopicResponse = MutableLiveData<EveryDayTenTopicResponse>()
    fun loadMoreData() {
        record(beforeDate)
    }

    fun refreshData() {
        record(nowDate)
    }

    /**
     * 日期格式化
     */
    val nowDate: String get() =
    DateUtil.parseDateToStr(Date(), "yyyy-MM-dd")

    fun record(time: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchEveryDayTenTopicReport(time,"2")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>(){
                override fun onSuccess(t: Any?) {
                    t as BaseModel<*>
                    if (t.success){
                        // Only the exact string "1" counts as having an earlier report. Null data
                        // or any other value gives false.
                        hasNextPage = TextUtils.equals("1", (t.data as EveryDayTenTopicResponse?)?.hasBefore)
                        // If hasBefore is not "1", beforeDate keeps its old value, so another
                        // loadMoreData sends the same cursor again.
                        if (hasNextPage){ beforeDate = (t.data as EveryDayTenTopicResponse?)?.beforeDate }
                        everyDayTenTopicResponse.setValue(t.data as EveryDayTenTopicResponse?)
                    }else{ iView?.showMessage(t.message) }
                }

                // No cursor rollback is needed here, because beforeDate changes only inside a
                // successful response.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onToken(maxRetrier: Int) {
                    onToken(iView?.context as? Activity, maxRetrier)
                }
            })
    }
}
