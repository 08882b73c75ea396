/*
 * Loads speed-read and competition rankings, choosing the endpoint family by type: 0 and 1 go to
 * speed-read requests, and any other value, including null, goes to competition requests. The
 * public refreshData, loadMoreData and refreshMyData methods set the paging state and then call
 * one private request method. Each request reports through the view's loading calls and writes its
 * result to one of two LiveData fields. The paged requests share page, pageSize, cityId and
 * hasNextPage, so callers set type, cityId, matchId and level before refreshing. The list LiveData
 * holds only the latest fetched page, not an accumulated list.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.SpeedreadRankingMyResponse
import com.raldezo.dividedroad.mvvm.entity.SpeedreadRankingResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

class SpeedReadRankingViewModel : BaseViewModelApp<SpeedReadRankingModel>() {
    /**
     * Written by both paged requests with just the page they fetched; a successful response whose
     * data or list is null sets null here.
     */
    var speedreadRankingResponse =
        MutableLiveData<List<SpeedreadRankingResponse>>()

    /**
     * Besides routing requests, this is sent as the speed-read "type" parameter and copied onto
     * every fetched row.
     */
    var type: Int? = 0

    /**
     * Sent by all four requests; the map-based list requests turn null into "", while the two "my"
     * requests pass it unchanged.
     */
    var cityId: String? = ""
    //参赛等级
    var level: Int? = 1
    /**
     * Read only by the competition requests; the speed-read requests never send it.
     */
    var matchId: String? = ""

    //页码
    var page: Int? = 1

    //每页大小
    var pageSize: Int? = 10

    //是否有下页
    var hasNextPage: Boolean? = false

    /**
     *查询竞赛排行我的
     */
    private fun competitionMyRanking() {
        // When level is null, 1 is sent. The result goes to the same LiveData as
        // speedreadRankingMy, so observers cannot tell which endpoint filled it.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCompetitionRanking(level ?: 1, cityId, matchId).compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            ?.subscribe(object : DefaultObserverApp<BaseModel<SpeedreadRankingMyResponse>>() {
                override fun onSuccess(response: BaseModel<SpeedreadRankingMyResponse>) {
                    if (response.success) {
                        // LiveData.setValue must run on the main thread, so this depends on
                        // handleResult delivering results there.
                        speedreadRankingMyResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // This request is not paged, so unlike the list requests it has no page
                    // counter to roll back.
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(andBack: Int) {
                    onToken(iView?.context as? Activity, andBack)
                }
            })
    }

    /**
     *查询竞赛排行列表
     */
    private fun competitionRanking() {
        // All values are strings, so page and pageSize are sent in their toString form; for
        // example, page 3 becomes "3".
        var param = HashMap<String, String>()
        param["matchId"] = matchId ?: ""
        param["cityId"] = cityId ?: ""
        param["page"] = page.toString()
        param["pageSize"] = pageSize.toString()
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSpeedreadCompetitionRanking(param).compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            ?.subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<SpeedreadRankingResponse>>>>() {
                override fun onSuccess(response: BaseModel<BaseListModel<List<SpeedreadRankingResponse>>>) {
                    if (response.success) {
                        // This is overwritten on every successful page and becomes null when data
                        // is null.
                        hasNextPage = response.data?.hasNextPage
                        // Stamps the current type on each row, so every row carries the mode it
                        // was fetched under.
                        response.data?.list?.forEach {
                            it.type = type
                        }
                        speedreadRankingResponse.setValue(response.data?.list)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Undoes the increment made by loadMoreData. For example, a failed page 3
                    // resets page to 2, so the next load asks for 3 again. Page 1 is never
                    // lowered, and the condition means page is non-null before the !! is applied.
                    if ((page ?: 1) > 1) page = page!! - 1
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // Only the paged requests call finishNetwork; the two "my" requests only hide
                    // loading.
                    iView?.finishNetwork()
                }

                override fun onToken(andBack: Int) {
                    onToken(iView?.context as? Activity, andBack)
                }
            })
    }

    /**
     *查询速读排行列表
     */
    private fun speedreadRanking() {
        // Same paging as competitionRanking, but it sends type where that request sends matchId.
        val param = HashMap<String, String>()
        param["type"] = type.toString()
        param["cityId"] = cityId ?: ""
        param["page"] = page.toString()
        param["pageSize"] = pageSize.toString()
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSpeedreadRanking(param).compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            ?.subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<SpeedreadRankingResponse>>>>() {
                override fun onSuccess(response: BaseModel<BaseListModel<List<SpeedreadRankingResponse>>>) {
                    if (response.success) {
                        hasNextPage = response.data?.hasNextPage
                        response.data?.list?.forEach {
                            it.type = type
                        }
                        speedreadRankingResponse.setValue(response.data?.list)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    if ((page ?: 1) > 1) page = page!! - 1
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onToken(andBack: Int) {
                    onToken(iView?.context as? Activity, andBack)
                }
            })
    }


    /**
     * Shared by competitionMyRanking and speedreadRankingMy; each successful response replaces the
     * previous value.
     */
    var speedreadRankingMyResponse = MutableLiveData<SpeedreadRankingMyResponse>()

    /**
     *查询速读排行我的
     */
    private fun speedreadRankingMy() {
        // type is sent as its string form, or as null when type is null.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchMySpeedreadRanking(cityId, type?.toString()).compose(
                RetrofitUtils.handleResult()
            )
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            ?.subscribe(object : DefaultObserverApp<BaseModel<SpeedreadRankingMyResponse>>() {
                override fun onSuccess(response: BaseModel<SpeedreadRankingMyResponse>) {
                    if (response.success) {
                        speedreadRankingMyResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(andBack: Int) {
                    onToken(iView?.context as? Activity, andBack)
                }
            })
    }

    /**
     *加载更多数据
     */
    fun loadMoreData() {
        // A null page restarts at 1; otherwise the page advances by one before the request, and a
        // request that ends in an exception steps the counter back.
        page = if (page == null) 1 else page!! + 1
        // 0 and 1 are the speed-read modes; a null type or any other value falls to competition.
        when (type) {
            0, 1 -> {
                speedreadRanking()
            }
            else -> {
                competitionRanking()
            }
        }
    }

    /**
     *刷新
     */
    fun refreshData() {
        // hasNextPage is not reset here; the next successful response overwrites it.
        page = 1
        when (type) {
            0, 1 -> {
                speedreadRanking()
            }
            else -> {
                competitionRanking()
            }
        }
    }

    /**
     *刷新
     */
    fun refreshMyData() {
        // Uses the same type routing as the list methods but leaves page untouched.
        when (type) {
            0, 1 -> {
                speedreadRankingMy()
            }
            else -> {
                competitionMyRanking()
            }
        }
    }
}
