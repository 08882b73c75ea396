/*
 * Loads study ranking data over Retrofit and publishes it to both the shared StudyRankModel and
 * LiveData fields. Each request passes through RetrofitUtils.handleResult, registers its
 * subscription with addDispose, and reports failures and token codes to the base class helpers.
 * Results land in model before notifyDataSetChange runs. The paged list, the caller's own entry
 * and the top three are fetched separately, and init copies the stored model entries back into
 * LiveData. Page requests need model.list to be set; without it the page size is sent as null and
 * results are dropped by the null-safe calls.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IModel
import com.raldezo.base.base.IView
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.StudyRankResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class StudyRankViewModel : BaseViewModelApp<StudyRankModel>() {
    /**
     * These LiveData fields mirror model.first, second, third and self, and are written both on
     * fetch success and by init.
     */
    var first = MutableLiveData<StudyRankResponse?>()
    var second = MutableLiveData<StudyRankResponse?>()
    var third = MutableLiveData<StudyRankResponse?>()
    var self = MutableLiveData<StudyRankResponse?>()
    /**
     * Set only after setUserCity succeeds, to the city argument that was sent.
     */
    var mCity = MutableLiveData<String?>()

    /**
     * index must be null or a numeric string, since every returned entry runs index.toInt(), which
     * throws on other text.
     */
    fun findUserByTotalDuration(pageNum: Int, index: String?, isFzd: Boolean, city: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchStudyRankPage(
                pageNum.toString(),
                model?.list?.pageSize?.toString(),
                index,
                isFzd,
                city
            )
            .compose<Any>(RetrofitUtils.handleResult<Any?>())
            .doOnSubscribe(Consumer {
                // showLoading here is matched by hideLoading in onFinish.
                addDispose(it)
                iView?.showLoading()
            })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    // A view context that is not an Activity is passed as null.
                    onToken(iView?.context as? Activity, code)
                }

                override fun onSuccess(o: Any?) {
                    // The !! below throws if the response arrives as null.
                    val tBaseModel = o as BaseModel<Any?>?
                    if (tBaseModel!!.success) {
                        val listModel = tBaseModel.data as BaseListModel<List<StudyRankResponse>>?
                        listModel?.list?.forEach{ r: StudyRankResponse ->
                            r.index = index?.toInt()
                        }
                        // The page number and raw data are stored before addList, so the list
                        // holds them by the time items are appended.
                        model?.list?.pageNum = pageNum
                        model?.list?.data = tBaseModel.data as BaseListModel<List<IModel>>?
                        iView?.finishNetwork()
                        // The flag is true only for page 1, so the first page is told apart from
                        // the following pages.
                        model?.list?.addList(
                            (tBaseModel.data as BaseListModel<*>?)?.list as List<IModel>?,
                            pageNum == 1
                        )
                        // each rank entry gets its position offset by 4
                        model?.list?.items?.forEachIndexed { i, item ->
                            val r = item as? StudyRankResponse
                            if (r != null) {
                                // The number counts over every item in the list, not just this
                                // page, so the first item gets "4" and the tenth gets "13". Items
                                // that are not StudyRankResponse are skipped but still use up an
                                // index.
                                r.durationRand = (i + 4).toString()
                            }
                        }
                        // This runs after all model fields are updated.
                        notifyDataSetChange()
                    } else iView?.showMessage(tBaseModel.message)
                }
            })
    }

    /**
     * No loading indicator is shown for this call, so onFinish is empty.
     */
    fun findUserByTotalDurationOfMe(index: String?, city: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchMyStudyRank(index, city)
            .compose<Any>(RetrofitUtils.handleResult<Any?>())
            .doOnSubscribe(Consumer { addDispose(it) })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onFinish() {
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onSuccess(o: Any?) {
                    val tBaseModel = o as BaseModel<Any?>?
                    if (tBaseModel!!.success) {
                        // The entry is kept in the model as well as in LiveData, so init can
                        // restore it later.
                        model?.self = tBaseModel.data as StudyRankResponse?
                        self.setValue(tBaseModel.data as StudyRankResponse?)
                        notifyDataSetChange()
                    } else iView?.showMessage(tBaseModel.message)
                }
            })
    }

    fun findUserByTotalDurationThree(index: String?, city: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchStudyRankTop3(index, city).compose<Any>(RetrofitUtils.handleResult<Any?>())
            .doOnSubscribe(Consumer { addDispose(it) })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onFinish() {
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onSuccess(o: Any?) {
                    val tBaseModel = o as BaseModel<Any?>?
                    if (tBaseModel!!.success) {
                        // getOrNull leaves places beyond the list length as null. For example, a
                        // two-entry response sets third to null, and a null data field sets all
                        // three to null.
                        model?.first = (tBaseModel.data as List<StudyRankResponse?>?)?.getOrNull(0)
                        model?.second =  (tBaseModel.data as List<StudyRankResponse?>?)?.getOrNull(1)
                        model?.third =  (tBaseModel.data as List<StudyRankResponse?>?)?.getOrNull(2)
                        // The LiveData fields get the same three entries, read again from the same
                        // list.
                        first.setValue((tBaseModel.data as List<StudyRankResponse?>?)?.getOrNull(0))
                        second.setValue( (tBaseModel.data as List<StudyRankResponse?>?)?.getOrNull(1))
                        third.setValue((tBaseModel.data as List<StudyRankResponse?>?)?.getOrNull(2))

                        notifyDataSetChange()
                    } else iView?.showMessage(tBaseModel.message)
                }
            })
    }

    fun fzdUserSetCity(userId: String?, province: String?, city: String?, area: String?) {
        // Null arguments are sent as empty strings, so every key is always present in the request
        // body.
        val map = HashMap<String, String>()
        map["userId"] = userId ?: ""
        map["province"] = province ?: ""
        map["city"] = city ?: ""
        map["area"] = area ?: ""
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).setUserCity(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable ->
                addDispose(disposable)
                // Because iView is already checked for null, the safe calls inside these checks
                // never short-circuit.
                if (iView != null) {
                    iView?.showLoading()
                }
            })
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onFinish() {
                    if (iView != null) {
                        iView?.hideLoading()
                    }
                }

                override fun onException(t: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(t, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onSuccess(o: Any?) {
                    // This cast is non-nullable, so a null o throws here instead of reaching the
                    // success check.
                    val baseModel = o as BaseModel<Any?>
                    if (baseModel.success) {

                        // The value published is the requested city, not anything read from the
                        // response.
                        mCity.setValue(city)
                    } else {
                        if (iView != null) {
                            iView?.showMessage(baseModel.message)
                        }
                    }
                }
            })
    }

    /**
     * This pushes the stored entries into LiveData without a network call. A null model sets all
     * four fields to null.
     */
    fun init(model: StudyRankModel?) {
        first.setValue(model?.first)
        second.setValue(model?.second)
        third.setValue(model?.third)
        self.setValue(model?.self)
    }
}
