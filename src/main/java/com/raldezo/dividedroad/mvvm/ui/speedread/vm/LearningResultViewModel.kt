/*
 * Loads speed-reading records and paged training records for the learning result screen.
 * getRecordList chooses a day or month record request from the period label, and both requests
 * write the same speedreadRecordResponse LiveData. Training records are paged: refreshData
 * restarts at page 1 and loadMoreData moves one page on. Both go through getUserTrainingRecord,
 * which sends page and pageSize, publishes the fetched list and hasNextPage, and steps page back
 * when the request fails. page is read when the request is built, so a second loadMoreData made
 * before the first finishes asks for the page after that one.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.GetUserTrainingRecordResponse
import com.raldezo.dividedroad.mvvm.entity.SpeedreadRecordResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

import java.util.HashMap

class LearningResultViewModel : BaseViewModelApp<LearningResultModel>() {

    /**
     * Written by both the day and the month request, so it holds whichever of them answered last.
     */
    var speedreadRecordResponse: MutableLiveData<List<SpeedreadRecordResponse>> = MutableLiveData()

    var getUserTrainingRecordResponse: MutableLiveData<List<GetUserTrainingRecordResponse>> = MutableLiveData()

    /**
     * page counts from 1, and the rollbacks never take it below 1. pageSize is sent unchanged with
     * every training record request.
     */
    var page = 1
    var pageSize = 10
    /**
     * Copied from each successful training record response; it is null when that response carries
     * no data.
     */
    var hasNextPage: Boolean? = false

    //加载更多数据
    fun loadMoreData() {
        // The page advances before the request and is rolled back when it fails, so the next
        // load asks for the same page again.
        page++
        getUserTrainingRecord()
    }

    /**
     * Resets to the first page before requesting, so a refresh after several loads asks for page 1
     * again.
     */
    fun refreshData() {
        page = 1
        getUserTrainingRecord()
    }

    /**
     * The period "日" fetches day records and "月" fetches month records. Any other value, null
     * included, sends no request.
     */
    fun getRecordList(period: String?) {
        if (TextUtils.equals("日", period)) {
            getRecordWeekList()
        } else if (TextUtils.equals("月", period)) {
            getRecordYearList()
        }
    }

    /**
     * Calls fetchSpeedreadDayRecords and, on success, replaces speedreadRecordResponse with the
     * returned list. An unsuccessful response only shows its message.
     */
    private fun getRecordWeekList() {
        val service = RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        )
        service.fetchSpeedreadDayRecords()
            .compose(RetrofitUtils.handleResult<BaseModel<List<SpeedreadRecordResponse>>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<List<SpeedreadRecordResponse>>>() {
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<List<SpeedreadRecordResponse>>) {
                    if (response.success) {
                        speedreadRecordResponse.value = response.data
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Same flow as getRecordWeekList, but it calls fetchSpeedreadMonthRecords.
     */
    private fun getRecordYearList() {
        val service = RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        )
        service.fetchSpeedreadMonthRecords()
            .compose(RetrofitUtils.handleResult<BaseModel<List<SpeedreadRecordResponse>>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<List<SpeedreadRecordResponse>>>() {
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<List<SpeedreadRecordResponse>>) {
                    if (response.success) {
                        speedreadRecordResponse.value = response.data
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    private fun getUserTrainingRecord() {
        // The map is rebuilt for each request from the current values. For example, one
        // loadMoreData after a refresh sends page=2 and pageSize=10.
        val map: MutableMap<String, Int> = HashMap()
        map["page"] = page
        map["pageSize"] = pageSize

        val service = RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        )
        service.fetchTrainingRecordList(map)
            .compose(RetrofitUtils.handleResult<BaseModel<BaseListModel<List<GetUserTrainingRecordResponse>>>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<BaseListModel<List<GetUserTrainingRecordResponse>>>>() {
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // Undoes the step that loadMoreData made. A failed load of page 2 puts page
                    // back to 1, while a failed first page stays at 1.
                    if (page > 1) page--
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<BaseListModel<List<GetUserTrainingRecordResponse>>>) {
                    if (response.success) {
                        // Only the page just fetched is published, not the pages before it, so
                        // earlier records are not kept here.
                        hasNextPage = response.data?.hasNextPage
                        getUserTrainingRecordResponse.value = response.data?.list
                    } else {
                        // An unsuccessful response rolls the page back the same way an exception
                        // does.
                        if (page > 1) page--
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }
}
