/*
 * Drives a user-profile screen for a main account and its sub-accounts: it loads account details
 * into the inherited `model`, saves profile, study and password changes, checks and deletes
 * sub-accounts, and uploads a new avatar. Every network method uses the same pipeline: get the
 * `ServiceApi` from `RetrofitHelper`, call one endpoint, pass it through
 * `RetrofitUtils.handleResult()`, register the subscription and show loading on subscribe, then
 * react in a `DefaultObserverApp`. In that observer, `onSuccess` branches on `baseModel.success`,
 * `onToken` and `onException` go to the inherited handlers, and `onFinish` hides loading. The
 * fetch methods replace `model`, and the save, delete and upload methods read it, so a `UserModel`
 * must be in place before they are called. Results that the screen observes are posted through the
 * `MutableLiveData` fields.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SaveUserInfoResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BasePhotoViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Typed to `UserModel`, so the inherited `model` used throughout is a `UserModel?`. The `iView`
 * calls and the helpers `addDispose`, `onToken`, `onException`, `compressImage`, `isReadableFile`
 * and `notifyDataSetChange` come from the base class.
 */
class UserViewModel : BasePhotoViewModelApp<UserModel>() {

    /**
     * Set only by `updateUser2` when the save response carries an integral above zero. For
     * example, integral 5 posts 5, while 0 or a missing value posts nothing.
     */
    var integralde = MutableLiveData<Int>()

    /**
     * Posted with the address the server returns after a successful avatar upload, the same value
     * written to `model.headimgUrl`.
     */
    var imageUrl = MutableLiveData<String>()

    /**
     * Set to true only when `updateUser2` fails with code 505; nothing here sets it back to false.
     */
    var mainAccountNickNameWarn = MutableLiveData<Boolean>()

    /**
     * Set to true after `updateStudyAccount` succeeds; nothing here sets it to false.
     */
    var updateSuccess = MutableLiveData<Boolean>()

    /**
     * Set to true only when `updateStudyAccount` fails with code 505.
     */
    var studyAccountNickNameWarn = MutableLiveData<Boolean>()

    /**
     * Asks the server about `model.childId` and runs `onSuccess` only when the response has
     * `success == true`. A null `success` or false shows the server message instead. The callback
     * is not run on an exception or a token status.
     */
    fun checkSubAccountDeletable(onSuccess: () -> Unit) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .checkSonUserCourse(model?.childId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // The disposable is registered before any result arrives, so the base can cancel
                // the call. Loading shown here is hidden in `onFinish`.
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(baseModel: BaseModel<*>) {
                    // `success` is compared with `true`, so a null flag counts as a failure.
                    if (baseModel.success == true) {
                        onSuccess()
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                // The `as?` cast yields null when the view's context is not an `Activity`, and
                // that null is passed on to the inherited handler.
                override fun onToken(status: Int) {
                    onToken(iView?.context as? Activity, status)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * Deletes the sub-account identified by `model.childId`. On success it shows the success
     * string and leaves the screen through `iView.back()`.
     */
    fun deleteSonUser() {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .deleteSonUser(model?.childId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(baseModel: BaseModel<*>) {
                    if (baseModel.success == true) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onToken(status: Int) {
                    onToken(iView?.context as? Activity, status)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * A null id returns at once, with no request and no loading shown. On success, the whole
     * `model` is replaced by a new `UserModel` built from the `UserResponse`, so any edits not yet
     * saved are dropped.
     */
    fun findSonUserDetailById(sonUserId: String?) {//查询子用户
        if (sonUserId == null) {
            return
        }
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchSonUserDetail(sonUserId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(baseModel: BaseModel<*>) {
                    if (baseModel.success == true) {
                        model = UserModel(baseModel.data as UserResponse)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onToken(status: Int) {
                    onToken(iView?.context as? Activity, status)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * Same flow as `findSonUserDetailById`, but for the signed-in main user, so no id is sent and
     * there is no null guard.
     */
    fun findUserDetailById() {//主用户信息
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchUserDetail()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(baseModel: BaseModel<*>) {
                    if (baseModel.success == true) {
                        model = UserModel(baseModel.data as UserResponse)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onToken(status: Int) {
                    onToken(iView?.context as? Activity, status)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }


    /**
     * Sends the whole `model` as the sub-account record and closes the screen on success. It is
     * called directly, and also from `updateUser` and `updateUser2` when the model is routed
     * there.
     */
    fun saveSonUser() {//保存子用户
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .saveSonAccountInfo(model)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(baseModel: BaseModel<*>) {
                    if (baseModel.success == true) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onToken(status: Int) {
                    onToken(iView?.context as? Activity, status)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * Only records the picked file path; nothing is uploaded until `updatePhoto(-1)` or
     * `uploadPhoto` runs.
     */
    override fun addPhoto(path: String) {
        model?.localImageUrl = path
    }

    override fun removePhoto(path: String) {

    }

    /**
     * Index -1 uploads the stored local image. Any other index, for example 0, clears
     * `localImageUrl` and sends nothing.
     */
    override fun updatePhoto(index: Int) {
        if(index == -1){
            uploadPhoto()
        }else{
            model?.localImageUrl = null
        }
    }

    /**
     * A request is sent only when `checkEmpty2(iView)` is exactly false and `getVailed()` is
     * exactly true. With a null `model` both comparisons fail, so nothing happens. On success the
     * screen stays open.
     */
    fun updateSonUserPassword() {//重置
        if (model?.checkEmpty2(iView) == false
            && model?.getVailed() == true
        ) {
            RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .updateSonUserPassword(model)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(baseModel: BaseModel<*>) {
                        if (baseModel.success == true) {
                            iView?.showMessage(R.string.success)
                        } else {
                            iView?.showMessage(baseModel.message)
                        }
                    }

                    override fun onToken(status: Int) {
                        onToken(iView?.context as? Activity, status)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(
                        e: Throwable,
                        reason: DefaultObserver.ExceptionReason
                    ) {
                        onException(e, reason, iView)
                    }
                })
        }
    }

    /**
     * Sends the model with no local check first. On success it shows the success string and posts
     * `updateSuccess`.
     */
    fun updateStudyAccount() {//学习信息保存
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .addUserStudy(model)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(baseModel: BaseModel<*>) {
                    if (baseModel.success == true) {
                        iView?.showMessage(R.string.success)
                        updateSuccess.value = true
                    } else {
                        // Code 505 raises the nickname warning, and the server message is still
                        // shown after it.
                        if (baseModel.code == 505) {
                            studyAccountNickNameWarn.value = true
                        }
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onToken(status: Int) {
                    onToken(iView?.context as? Activity, status)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * Proceeds only when `checkEmpty(iView)` is exactly false. With `updateUserStatus` 1 and
     * `getVailed()` false or null, the model is saved as a sub-account and this returns. With
     * status 1 and `getVailed()` true, or any other status, it goes to `updateUserInfo`.
     */
    fun updateUser() {
        if (model?.checkEmpty(iView) == false) {
            if (model?.updateUserStatus == 1 && model?.getVailed() != true) {
                saveSonUser()
                return
            }
            RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .updateUserInfo(model)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(baseModel: BaseModel<*>) {
                        if (baseModel.success == true) {
                            iView?.showMessage(R.string.success)
                            iView?.back()
                        } else {
                            iView?.showMessage(baseModel.message)
                        }
                    }

                    override fun onToken(status: Int) {
                        onToken(iView?.context as? Activity, status)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(
                        e: Throwable,
                        reason: DefaultObserver.ExceptionReason
                    ) {
                        onException(e, reason, iView)
                    }
                })
        }
    }

    /**
     * Uses the same routing as `updateUser` but the `updateUserNew` endpoint. `goBack` only
     * decides whether a success without integral closes the screen.
     */
    fun updateUser2(goBack: Boolean = true) {
        if (model?.checkEmpty(iView) == false) {
            if (model?.updateUserStatus == 1 && model?.getVailed() != true) {
                saveSonUser()
                return
            }
            RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .updateUserNew(model)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(baseModel: BaseModel<*>) {
                        if (baseModel.success == true) {
                            iView?.showMessage(R.string.success)
                            iView?.finishNetwork()
                            // The data is cast to a nullable `SaveUserInfoResponse`, so missing
                            // data counts as integral 0. For example, integral 10 posts 10 to
                            // `integralde` and leaves the screen open. Integral 0 hides loading
                            // and goes back when `goBack` is true.
                            if (((baseModel.data as SaveUserInfoResponse?)?.integral ?: 0) > 0) {
                                integralde?.value =
                                    (baseModel.data as SaveUserInfoResponse?)?.integral ?: 0
                            } else {
                                iView?.hideLoading()
                                if (goBack) {
                                    iView?.back()
                                }
                            }
                        } else {
                            // Code 505 sets the main-account nickname warning before the server
                            // message is shown.
                            if (baseModel.code == 505) {
                                mainAccountNickNameWarn.value = true
                            }
                            iView?.showMessage(baseModel.message)
                        }
                    }

                    override fun onToken(status: Int) {
                        onToken(iView?.context as? Activity, status)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }
                })
        }
    }

    /**
     * Does nothing without a model. If the stored path is not a readable file, the path is cleared
     * and no request is sent. Otherwise the image is compressed and the compressed path is
     * uploaded.
     */
    fun uploadPhoto() {
        if (model == null) {
            return
        }
        val imgPath = model?.localImageUrl
        if (!isReadableFile(imgPath)) {
            model?.localImageUrl = null
            return
        }
        val imgNewPath = compressImage(imgPath) ?: ""
        val file = File(imgNewPath)
        // Wraps the file as a multipart form part named "file" that carries the file's own name,
        // and sends it with the `multipart/form-data` media type.
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .uploadAppFile(body)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(baseModel: BaseModel<*>) {
                    // Only a successful response with non-null data updates state. It clears the
                    // pending local path, stores the returned address in both `headimgUrl` and
                    // `imageUrl`, then calls `notifyDataSetChange`. A failed upload shows no
                    // message and keeps `localImageUrl`.
                    if (baseModel.success == true && baseModel.data != null) {
                        model?.localImageUrl = null
                        model?.headimgUrl = baseModel.data as String?
                        imageUrl.value = baseModel.data as String?
                        notifyDataSetChange()
                    }
                }

                override fun onToken(status: Int) {
                    onToken(iView?.context as? Activity, status)
                }

                // Besides hiding loading, it deletes the file that was sent. Any exception from
                // the delete is printed, not rethrown, so it cannot break the callback.
                override fun onFinish() {
                    iView?.hideLoading()
                    try {
                        file.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }
            })
    }


}
