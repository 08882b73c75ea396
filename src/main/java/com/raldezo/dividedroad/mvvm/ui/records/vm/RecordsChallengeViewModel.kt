/*
 * Fetches pass records that are paged backward by date and publishes each response through
 * LiveData. Refreshing starts from the current date. Loading more sends the stored beforeDate,
 * which a successful response moves only when it reports earlier records. The view's loading
 * indicator is shown on subscribe and hidden in onFinish.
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
import com.raldezo.dividedroad.mvvm.entity.PracticeRecordListResponse
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.DateUtil
import java.util.Date

class RecordsChallengeViewModel : BaseViewModelApp<RecordsChallengeModel>() {
    /**
     * The cursor for the next older request. Failed requests leave it unchanged.
     */
    var beforeDate: String? = "2022-06-20"
    var hasNextPage = false
    var listResponse = MutableLiveData<PracticeRecordListResponse>()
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

    /**
     * time is passed to the request as is. A null beforeDate is sent as null.
     */
    fun record(time: String?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchThirtyDayPassRecords(time)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<Any?>(){
                override fun onSuccess(t: Any?) {
                    t as BaseModel<*>
                    if (t.success){
                        // A missing response body or any hasBefore other than "1" sets hasNextPage
                        // to false.
                        hasNextPage = TextUtils.equals("1", (t.data as PracticeRecordListResponse?)?.hasBefore)
                        // The cursor is copied from the response only when more data exists.
                        // Otherwise the previous date stays.
                        if (hasNextPage){ beforeDate = (t.data as PracticeRecordListResponse?)?.beforeDate }
                        listResponse.setValue(t.data as PracticeRecordListResponse?)
                    }else{ iView?.showMessage(t.message) }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                // Runs after either success or failure, so the view stops its loading and refresh
                // state either way.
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
