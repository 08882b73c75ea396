/*
 * Drives a bank-card and identity form: it submits the shared model, saves the account, asks for
 * an SMS code and uploads the photo for whichever side the model's front flag selects. Each
 * request follows the same path: fetch the service from RetrofitHelper, apply handleResult,
 * register the subscription and show loading on subscribe, then report the outcome to the optional
 * view in DefaultObserverApp callbacks. The model is the only shared state: photo methods write
 * the local or uploaded URL slots, and sendSms starts a countdown in count that time() lowers on
 * each call. A picked photo is uploaded only when updatePhoto receives -1.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.LoginRequest
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BasePhotoViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class BankCardViewModel : BasePhotoViewModelApp<BankCardModel>() {
    /**
     * Posts the whole model; on success it shows the success text and then calls back() to leave
     * the screen, and on failure it shows the server's message and stays.
     */
    fun RealNameAuth() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).submitRealNameAuth(model)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                // This runs when the request is subscribed, before the response, so the loading
                // indicator covers the whole call.
                if (iView != null) {
                    iView!!.showLoading()
                }
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                // A response can arrive with success false, so the server message is shown instead
                // of closing the screen.
                override fun onSuccess(baseModel: BaseModel<*>) {
                    if (baseModel.success) {
                        if (iView != null) {
                            iView!!.showMessage(R.string.success)
                        }
                        if (iView != null) {
                            iView!!.back()
                        }
                    } else if (iView != null) {
                        iView!!.showMessage(baseModel.message)
                    }
                }

                // Loading is hidden here once, so neither branch of onSuccess has to do it.
                override fun onFinish() {
                    if (iView != null) {
                        iView!!.hideLoading()
                    }
                }

                // Hands the error to the three-argument onException together with the current
                // view.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    // The safe cast passes null when the view is missing or its context is not an
                    // Activity.
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    /**
     * A null or false front flag stores the path in the back slot; with no model nothing is
     * stored.
     */
    override fun addPhoto(path: String) {
        if (model?.front == true) {
            model?.localFrontUrl = path
        } else {
            model?.localBackUrl = path
        }
    }

    /**
     * Pending photos are cleared through updatePhoto instead, so this does nothing.
     */
    override fun removePhoto(path: String) {}
    /**
     * Same flow as RealNameAuth but sends the model to the bank-account save call.
     */
    fun saveAccount() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).saveBankAccount(model)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                if (iView != null) {
                    iView!!.showLoading()
                }
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(baseModel: BaseModel<*>) {
                    if (baseModel.success) {
                        if (iView != null) {
                            iView!!.showMessage(R.string.success)
                        }
                        if (iView != null) {
                            iView!!.back()
                        }
                    } else if (iView != null) {
                        iView!!.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    if (iView != null) {
                        iView!!.hideLoading()
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    fun sendSms() {
        // Koin builds the LoginRequest from positional parameters: the account phone, the
        // "InformationChange" value and two nulls, in the order its definition expects.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).sendSmsWithLogin(
            GlobalContext.get().koin.get<LoginRequest>(null) {
                parametersOf(
                    model?.accountPhone,
                    "InformationChange",
                    null,
                    null
                )
            }
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                if (iView != null) {
                    iView!!.showLoading()
                }
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(baseModel: BaseModel<*>) {
                    if (baseModel.success) {
                        if (iView != null) {
                            iView!!.showMessage(R.string.get_code_success)
                        }
                        // Starts the resend countdown; 60 later calls to time() bring it to 0.
                        model?.count = 60
                    } else if (iView != null) {
                        iView!!.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    if (iView != null) {
                        iView!!.hideLoading()
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    fun time() {
        // Only a positive count is lowered, so it stops at 0 and a null count stays unchanged; a
        // count of 1 becomes 0.
        if ((model?.count ?: 0) > 0) {
            model?.count = model?.count?.minus(1) ?: 0
        }
    }

    override fun updatePhoto(index: Int) {
        // -1 means the picked photo is ready to upload
        if (index == -1) {
            uploadPhoto()
        } else if (model?.front == true) {
            model?.localFrontUrl = null
        } else {
            model?.localBackUrl = null
        }
    }

    fun uploadPhoto() {
        // Reads the current side's local path; without a model there is nothing to upload.
        if (model == null) return
        val photo = if (model?.front == true) {
            model?.localFrontUrl
        } else {
            model?.localBackUrl
        }
        // An unreadable path is cleared so it is neither shown nor sent again.
        if (!isReadableFile(photo)) {
            if (model?.front == true) {
                model?.localFrontUrl = null
            } else {
                model?.localBackUrl = null
            }
            return
        }
        // The compressed copy, not the picked file, is what gets uploaded.
        val url = compressImage(photo)
        val file = File(url.orEmpty())
        val requestFile: RequestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(), file
        )
        // The server receives the part under the form field "file", using the compressed file's
        // own name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).uploadAppFile(body)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                if (iView != null) {
                    iView!!.showLoading(true)
                }
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(baseModel: BaseModel<*>) {
                    // The data is cast to a String and stored as the uploaded URL; the local path
                    // is cleared so the slot shows the remote image, and notifyDataSetChange
                    // refreshes the bound views.
                    if (baseModel.success && baseModel.data != null) {
                        if (model?.front == true) {
                            model?.localFrontUrl = null
                            model?.idcFrontUrl = baseModel.data as String
                        } else {
                            model?.localBackUrl = null
                            model?.idcBackUrl = baseModel.data as String
                        }
                        notifyDataSetChange()
                    }
                }

                override fun onFinish() {
                    if (iView != null) {
                        iView!!.hideLoading()
                    }
                    // The compressed copy is deleted whether or not the upload succeeded;
                    // File.delete reports most failures by returning false, and the catch only
                    // prints exceptions such as a SecurityException.
                    try {
                        //删除压缩的图片
                        file.delete()
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }
}
