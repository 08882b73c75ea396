/*
 * Loads practice records in date-keyed pages and publishes each page through
 * practiceRecordListResponse. refreshData starts from today's date, and loadMoreData passes
 * beforeDate, which a successful response moves back when the server reports earlier records. Both
 * call record, which subscribes to fetchThirtyDayRecords, registers the subscription with
 * addDispose and drives the view's loading state.
 */
package com.raldezo.dividedroad.mvvm.ui.records.vm

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IView
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.PracticeRecordListResponse
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.DateUtil
import io.reactivex.disposables.Disposable
import java.util.Date

class RecordsSynchronizedPracticeViewModel : BaseViewModelApp<RecordsSynchronizedPracticeModel>() {
    /**
     * Set from the response's hasBefore flag, where only the string "1" counts as true.
     */
    var hasNextPage = false
    /**
     * Date sent by the next loadMoreData call; it changes only when a response reports earlier
     * records.
     */
    var beforeDate: String? = "2022-06-20"
    var practiceRecordListResponse: MutableLiveData<PracticeRecordListResponse?> =
        MutableLiveData<PracticeRecordListResponse?>()

    /**
     * Formats the current device date in year-month-day form, the same form that record sends.
     */
    fun getNowDate(): String {
        return DateUtil.parseDateToStr(Date(), "yyyy-MM-dd")
    }

    fun loadMoreData() {
        record(beforeDate)
    }

    fun refreshData() {
        record(getNowDate())
    }

    fun record(date: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchThirtyDayRecords(date)
        .compose(RetrofitUtils.handleResult())
        .doOnSubscribe { disposable: Disposable ->
            addDispose(disposable)
            // Loading is shown only once the request is subscribed, and onFinish hides it again.
            iView?.showLoading()
        }
        .subscribe(object : DefaultObserverApp<BaseModel<PracticeRecordListResponse>>(){
            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(response: BaseModel<PracticeRecordListResponse>) {
                if (response.success) {
                    // TextUtils.equals treats null as unequal to "1", so missing data or a missing
                    // flag leaves hasNextPage false.
                    hasNextPage = TextUtils.equals("1", response.data?.hasBefore)
                    if (hasNextPage) {
                        beforeDate = response.data?.beforeDate
                    }
                    // Observers get the page even when hasNextPage is false, and get null if the
                    // response has no data.
                    practiceRecordListResponse.setValue(response.data)
                } else {
                    iView?.showMessage(response.message)
                }
            }

            override fun onToken(i: Int) {
                onToken(iView?.context as? Activity, i)
            }

            // Closes the loading state opened in doOnSubscribe and tells the view through
            // finishNetwork that the request is over.
            override fun onFinish() {
                iView?.hideLoading()
                iView?.finishNetwork()
            }
        })
    }
}
