/*
 * Loads speed-reading practice data (badges, training levels, attendance, help text, the user's
 * info and unlock counts) and calls the diamond, memory-crystal and unlock-save endpoints over
 * Retrofit, putting each successful payload into its own LiveData field for the screen to observe.
 * Every request uses the same pipeline. It gets the API service, applies
 * RetrofitUtils.handleResult, registers the subscription and shows loading in doOnSubscribe, then
 * handles callbacks in a DefaultObserverApp. That observer either sets the field or shows the
 * server message when success is false. Exceptions and token codes go to the base class handlers,
 * and onFinish hides loading. speedreadMyInfo also saves the returned area as a city record in
 * MMKV through saveCityNotTime.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import android.annotation.SuppressLint
import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.api.ServiceApiMiddlePlatform
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.entity.AttendanceListResponse
import com.raldezo.dividedroad.mvvm.entity.BadgeTrainingResponse
import com.raldezo.dividedroad.mvvm.entity.IndexBadgeListResponse
import com.raldezo.dividedroad.mvvm.entity.ReadingPracticeBadgeTaskResponse
import com.raldezo.dividedroad.mvvm.entity.ReceiveMemoryCrystalResponse
import com.raldezo.dividedroad.mvvm.entity.SpeedreadMyInfoResponse
import com.raldezo.dividedroad.mvvm.entity.UnlockLevelCountResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * Nine request methods each set exactly one LiveData field, and unlockLevelCountSave sets none. A
 * field changes only when the response has success true, and it may be set to null when data is
 * absent.
 */
class ReadingPracticeViewModel : BaseViewModelApp<ReadingPracticeModel>() {

    /**
     * Filled by indexBadgeList with the badge list, or with null when the successful response has
     * no data.
     */
    var indexBadgeListResponse: MutableLiveData<MutableList<IndexBadgeListResponse>?> =
        MutableLiveData()

    /**
     * Holds the text returned by the fixed-id protocol lookup in fzdProtocolTypeDetailSelectById.
     */
    var readingPracticeHelptextResponse: MutableLiveData<String?> = MutableLiveData()
    /**
     * Set by getUserBadgeTrainingLevel after the caller's isEND flag has been copied onto the
     * payload.
     */
    var readingPracticeBadgeTaskResponse: MutableLiveData<ReadingPracticeBadgeTaskResponse> =
        MutableLiveData()
    /**
     * Set by speedreadMyInfo before the area is written to MMKV.
     */
    var speedreadMyInfoResponse: MutableLiveData<SpeedreadMyInfoResponse?> = MutableLiveData()

    /**
     * Resolved from Koin once, when the view model is built. Koin's get throws when no LoginModel
     * definition exists, so construction fails rather than storing null. Its id becomes part of
     * the MMKV key in saveCityNotTime.
     */
    val loginModel: LoginModel? = GlobalContext.get().koin.get<LoginModel>()

    /**
     * Set by unlockLevelCount.
     */
    var unlockLevelCountResponse: MutableLiveData<UnlockLevelCountResponse> = MutableLiveData()
    /**
     * Set by receiveMemoryCrystal with the server's payload.
     */
    var receiveMemoryCrystalState: MutableLiveData<ReceiveMemoryCrystalResponse> =
        MutableLiveData()

    /**
     * Set by receiveDiamond with the caller's own entity, not with anything the server returns.
     */
    var receiveDiamondState: MutableLiveData<ReadingPracticeBadgeTaskResponse> =
        MutableLiveData()

    /**
     * Set by attendanceList.
     */
    var attendanceListResponse: MutableLiveData<AttendanceListResponse> = MutableLiveData()
    /**
     * Set by badgeTraining, which reads from the middle-platform service instead of ServiceApi.
     */
    var badgeTrainingResponse: MutableLiveData<BadgeTrainingResponse?> = MutableLiveData()
    fun attendanceList() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAttendanceList()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                // doOnSubscribe runs when subscribe is called, before the request goes out. This
                // means the disposable is registered and loading is shown even if the request then
                // fails at once.
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<AttendanceListResponse?>>() {
                override fun onException(
                    e: Throwable, reason: DefaultObserver.ExceptionReason,
                ) {
                    // Passes iView through to the base handler, and iView may be null if the view
                    // has gone.
                    onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<AttendanceListResponse?>) {
                    // A response with success false is not an exception. It only shows the server
                    // message and leaves the LiveData unchanged.
                    if (response.success) {
                        // LiveData.setValue must run on the main thread. Moving delivery of this
                        // callback to another thread would need postValue instead.
                        attendanceListResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    // The as? cast gives null, instead of throwing, when iView is null or its
                    // context is not an Activity.
                    onToken(iView?.context as? Activity, code)
                }

                // Loading is hidden here rather than in onSuccess, so both the success path and
                // the error path undo the showLoading from doOnSubscribe.
                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }

    /**
     * Follows the same flow as attendanceList, except that onFinish only hides loading and does
     * not call finishNetwork. A badgeId of null is passed to the service unchanged.
     */
    fun badgeTraining(badgeId: String?) {
        RetrofitHelper.getInstance().getMiddlePlatformApiService(ServiceApiMiddlePlatform::class.java)
            .getBadgeTrainingBadge(badgeId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<BadgeTrainingResponse?>>() {
                override fun onException(
                    e: Throwable, reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<BadgeTrainingResponse?>) {
                    if (response.success) {
                        badgeTrainingResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * Requests help text by a fixed protocol id and takes no input. Repeated calls set the same
     * field again, and the field's observers run each time.
     */
    @SuppressLint("CheckResult")
    fun fzdProtocolTypeDetailSelectById() {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchProtocolTypeById("fca73c35a168630a11110b9bbe5f325f")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                public override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        readingPracticeHelptextResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                public override fun onException(
                    e: Throwable, reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                public override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }

    /**
     * isEND is never sent to the server. It only marks the returned payload, so observers can tell
     * which call a result belongs to.
     */
    @SuppressLint("CheckResult")
    fun getUserBadgeTrainingLevel(badgeOrLevelId: String?, isEND: Boolean) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchBadgeTrainingLevel(badgeOrLevelId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<ReadingPracticeBadgeTaskResponse?>>() {
                public override fun onSuccess(response: BaseModel<ReadingPracticeBadgeTaskResponse?>) {
                    if (response.success) {
                        // The flag is written onto the payload before setValue, so observers see
                        // it on the first dispatch. When data is null nothing is stamped and null
                        // is set.
                        response.data?.let {
                            it.isEnd = isEND
                        }
                        readingPracticeBadgeTaskResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                public override fun onException(
                    e: Throwable, reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                public override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }

    fun indexBadgeList() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSpeedreadBadges()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<MutableList<IndexBadgeListResponse>?>>() {
                override fun onException(
                    e: Throwable, reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<MutableList<IndexBadgeListResponse>?>) {
                    if (response.success) {
                        indexBadgeListResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }

    /**
     * Sends operate "1" together with the entity's diamond value and its badge id. A missing value
     * becomes an empty string rather than null. For example, diamond "5" with no badge info sends
     * operateValue "5" and badgeId "".
     */
    fun receiveDiamond(entity: ReadingPracticeBadgeTaskResponse) {
        val map = hashMapOf(
            "operate" to "1",
            "operateValue" to (entity.diamond ?: ""),
            "badgeId" to (entity.thisBadgeInfo?.id ?: ""),
        )
        // The request body comes only from the entity passed in, and no LiveData is read.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .receiveDiamond(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onException(
                    e: Throwable, reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<String>) {
                    if (response.success) {
                        // The response body is ignored. The same entity that was sent is set, so
                        // observers learn which claim succeeded.
                        receiveDiamondState.setValue(entity)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }

    /**
     * Takes no arguments. The response payload is set directly into receiveMemoryCrystalState.
     */
    fun receiveMemoryCrystal() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .receiveMemoryCrystal()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<ReceiveMemoryCrystalResponse?>>() {
                override fun onException(
                    e: Throwable, reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<ReceiveMemoryCrystalResponse?>) {
                    if (response.success) {
                        receiveMemoryCrystalState.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }

    /**
     * Serialises the bean with Gson and stores it under a per-user key. With id "42" the key is
     * "data_show_speed_read_city42". If loginModel or its id is null, string concatenation gives
     * "data_show_speed_read_citynull". A null bean is stored as the JSON text null.
     */
    fun saveCityNotTime(bean: SelectLocationResponse.FzdBsCityVOListBean?) {
        // By default Gson leaves out null fields, so a bean with no city code or name is stored as
        // an empty JSON object.
        val json = Gson().toJson(bean)
        getDefaultMMKV().encode("data_show_speed_read_city" + loginModel?.id, json)
    }

    fun speedreadMyInfo() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSpeedreadInfo()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<SpeedreadMyInfoResponse?>>() {
                override fun onException(
                    e: Throwable, reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<SpeedreadMyInfoResponse?>) {
                    if (response.success) {
                        // The info is set before the city is saved, so observers run before MMKV
                        // holds the new area.
                        speedreadMyInfoResponse.setValue(response.data)
                        // A bean is always built and saved on success, even when data is null. In
                        // that case its city code and name are null and a city-less record
                        // replaces any earlier one.
                        saveCityNotTime(SelectLocationResponse.FzdBsCityVOListBean().apply {
                            cityCode = response.data?.areaCode
                            cityName = response.data?.areaName
                        })
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }

    /**
     * Sets the server's count payload. The badge id is passed unchanged and may be null.
     */
    fun unlockLevelCount(badgeId: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUnlockLevelCount(badgeId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<UnlockLevelCountResponse>>() {
                override fun onException(
                    e: Throwable, reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<UnlockLevelCountResponse>) {
                    if (response.success) {
                        unlockLevelCountResponse.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }

    /**
     * Records an unlock on the server. Nothing is set on success, so callers that need the new
     * count must call unlockLevelCount afterwards.
     */
    fun unlockLevelCountSave(badgeOrLevelId: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveUnlockLevelCount(badgeOrLevelId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String?>>() {
                override fun onException(
                    e: Throwable, reason: DefaultObserver.ExceptionReason,
                ) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(response: BaseModel<String?>) {
                    // Only failures are shown. A successful save produces no signal other than the
                    // onFinish calls.
                    if (!response.success) {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
            })
    }
}
