/*
 * Runs the study screen's network requests and publishes their results through LiveData held on
 * the base class's model, plus its own punchClockSuccess flag. Each request has the same shape:
 * fetch ServiceApi from RetrofitHelper, pass the stream through RetrofitUtils.handleResult,
 * register the subscription with addDispose, then cast the observer's payload to BaseModel. On
 * success the payload goes into a model field; otherwise the server message is shown, and onFinish
 * ends the view's loading state. Two requests trigger a follow-up call: a successful punchClock
 * re-queries findSharePunchClock, and a successful uploadPhoto passes the returned string to
 * uploadRecordList.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BasePhotoViewModel
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.aac.model.StudyTag
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse
import com.raldezo.dividedroad.aac.model.response.StudyResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class StudyViewModel:BaseViewModelApp<StudyModel>() {
        /**
         * Only ever set to true, and only after a successful punchClock response; nothing here
         * resets it.
         */
        val punchClockSuccess=MutableLiveData<Boolean>()
    fun findSharePunchClock(id: String?) {
        val api = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        // On success the payload's data is cast and written to model.findSharePunchClock, so
        // observers of that field get the refreshed share info. A failed response only shows its
        // message.
        api.fetchSharePunchClock(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(
                disposable
            ) }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(baseModel_1: Any) {
                    val baseModel = baseModel_1 as BaseModel<*>
                    if (baseModel.success) {
                        // If model is null the write is skipped silently, and the response is
                        // dropped.
                        model?.findSharePunchClock?.setValue(baseModel.data as FindSharePunchClock?)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(errorCode: Int) {
                    // The view's context is passed only if it is an Activity; otherwise onToken
                    // receives null.
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }
    /**
     * 打卡
     * @param id
     */
    fun punchClock(id:String?){
        val api = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        // On success the flag is raised first and then the same id is fetched again through
        // findSharePunchClock, so the share data reflects the new punch.
        api.punchClock(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(
                disposable
            ) }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(baseModel_1: Any) {
                    val baseModel = baseModel_1 as BaseModel<*>
                    if (baseModel.success) {
                        punchClockSuccess.value=true
                        findSharePunchClock(id)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(errorCode: Int) {
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }
    /**
     * 查询用户学习时间
     */
    fun selectByUserLearnTime(id :String?) {
        // Writes the StudyResponse payload into model.data; unlike uploadPhoto and
        // userLearnTimeInfo, it does not call showLoading when it subscribes.
        val api = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        api.fetchUserLearnTime(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(
                disposable
            ) }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(baseModel_1: Any) {
                    val baseModel = baseModel_1 as BaseModel<*>
                    if (baseModel.success) {
                            model?.data?.setValue(baseModel.data as StudyResponse?)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(errorCode: Int) {
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }

    /**
     * 获取用户学习统计信息
     */
    fun selectByUserLearnTimeInfo(id :String?){
        val api = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        // Requests page "1" with Int.MAX_VALUE as the size string. The model's days value is used
        // as an ordinal into StudyTag.values(): with days = 2 the third constant's toString() is
        // sent, and with a null model the first is used. A days value outside the enum's range
        // throws before any request is made.
        api.fetchUserLearnTimeStats("1",Int.MAX_VALUE.toString(),StudyTag.values()[model?.days?:0].toString(),id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(
                disposable
            ) }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(baseModel_1: Any) {
                    val baseModel = baseModel_1 as BaseModel<*>
                    // Before publishing, the response's days is overwritten with the requested
                    // index, so days = 2 stays 2 whatever the server returned.
                    if (baseModel.success) {
                        (baseModel.data as StatisticsResponse?)?.days = model?.days?:0//确保天数不变化
                        // The same response object goes into both total and statistics, so
                        // observers of either see the same instance.
                        model?.total?.setValue(baseModel.data as StatisticsResponse?)
                        model?.statistics?.setValue(baseModel.data as StatisticsResponse?)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(errorCode: Int) {
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }

    /**
     * 计数存在时重新发布当前计数
     */
    fun time(){
        // Republishes the current count only when model, the count value and its getCount() result
        // are all non-null. postValue can be called from any thread and re-notifies observers with
        // the unchanged object.
        model?:return
        model?.count?.value?.getCount()?:return
        model?.count?.postValue(model?.count?.value)
    }

    fun updatePhoto(i: Int, remark: String?) {
        // Any result other than RESULT_OK clears model.path, so a later uploadPhoto call returns
        // without uploading.
        if (i == Activity.RESULT_OK) {
            uploadPhoto(remark)
        } else {
            model?.path = null
        }
    }

    fun uploadPhoto(remark: String?) {
        // Expects model.path to have been set beforehand. An unreadable path is cleared and
        // nothing is sent.
        model?:return
        var path = model?.path
        if (!BasePhotoViewModel.isReadableFile(path)) {
            model?.path = null
            return
        }
        // compressImage may return a different path; the upload and the later delete both use
        // whatever path it returns.
        path = BasePhotoViewModel.compressImage(path)
        val file = File(path?:"")
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The image is sent as a single form-data part named "file", carrying the local file name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val api = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        api.uploadFileMultipart(body)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                // The loading indicator starts at subscription and is hidden in onFinish below.
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(baseModel_2: Any) {
                    val baseModel = baseModel_2 as BaseModel<*>
                    // A success with null data, or a failure, produces no message here; the path
                    // is only cleared when a string comes back.
                    if (baseModel.success && baseModel.data != null) {
                        model?.path = null
                        FZDLogUtil.logDebug("图片路径:" + baseModel.data as String?)
                        // The returned string is recorded as the image URL, with an empty string
                        // as the second argument.
                        uploadRecordList(baseModel.data as String?, "", remark)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    //本地清除
                    try {
                        // Runs in onFinish, so the file at the returned path is deleted whatever
                        // the upload's outcome.
                        file.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(errorCode: Int) {
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }

    //上传并记录图片URL
    fun uploadRecordList(url: String?, idenAssId: String?, remark: String?) {
        // The same notifications as the other requests, except that success shows a short toast,
        // and onFinish calls only finishNetwork, not hideLoading.
        val api = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        api.uploadScreenshotRecord(url, idenAssId, remark)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(
                disposable
            ) }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(baseModel: Any) {
                    val baseModel = baseModel as BaseModel<*>
                    if (baseModel.success) {
                        // The toast receives the view's context only if it is an Activity, else
                        // null.
                        ToastUtils.showShortToastIn(iView?.context as? Activity, "上传成功")
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    iView?.finishNetwork()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(errorCode: Int) {
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }

    fun userLearnTimeInfo() {
        val api = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        // Same query as selectByUserLearnTimeInfo, but the id comes from model.id rather than a
        // parameter, and the loading indicator is shown at subscription.
        api.fetchUserLearnTimeStats("1",Int.MAX_VALUE.toString(),StudyTag.values()[model?.days?:0].toString(),model?.id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(baseModel_2: Any) {
                    val baseModel = baseModel_2 as BaseModel<*>
                    if (baseModel.success) {
                        (baseModel.data as StatisticsResponse?)?.days = model?.days?:0//确保天数不变化
                        // Only statistics is updated; total keeps whatever
                        // selectByUserLearnTimeInfo last set.
                        model?.statistics?.setValue(baseModel.data as StatisticsResponse?)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()

                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(errorCode: Int) {
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }

    /**
     * 获取用户学习统计信息
     */
    fun userLearnTimeInfoNew(id :String?){
        // Identical request to selectByUserLearnTimeInfo, but the result updates only statistics,
        // not total.
        val api = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        api.fetchUserLearnTimeStats("1",Int.MAX_VALUE.toString(),StudyTag.values()[model?.days?:0].toString(),id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable -> addDispose(
                disposable
            ) }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(baseModel_1: Any) {
                    val baseModel = baseModel_1 as BaseModel<*>
                    if (baseModel.success) {
                        (baseModel.data as StatisticsResponse?)?.days = model?.days?:0//确保天数不变化
                        // days was overwritten with the requested index before this write, as in
                        // the other statistics calls.
                        model?.statistics?.setValue(baseModel.data as StatisticsResponse?)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(errorCode: Int) {
                    onToken(iView?.context as? Activity, errorCode)
                }
            })
    }

}
