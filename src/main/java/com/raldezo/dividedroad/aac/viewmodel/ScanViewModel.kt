/*
 * Sends a textbook picture to the OCR endpoint and publishes the result, either from a base64
 * image or from a local file that is uploaded first. Both OCR methods build the same request type,
 * register the subscription with addDispose and show loading when subscribed, and hide loading in
 * onFinish. A response with code 200 is stored in model.response and courseContent, then
 * notifyDataSetChange runs; any other code shows the server message. upload sends the file as
 * multipart, strips the query string from the returned address, and passes it into scanTextBook,
 * so one upload leads to a second request with its own loading dialog.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.request.ScanTextBookRequest
import com.raldezo.dividedroad.aac.model.response.ScanTextBookResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 *操作视图模型层
 */
class ScanViewModel : BaseViewModelApp<ScanModel>() {

    /**
     * Receives each OCR response whose code is 200; it is written with setValue, which LiveData
     * allows only on the main thread.
     */
    var courseContent: MutableLiveData<ScanTextBookResponse> = MutableLiveData()

    @Suppress("DuplicatedCode")
    fun newScanTextBook(imgBase64: String) {
        val apiService = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)//获取Interface
        // The base64 text goes into ScanTextBookRequest, the same request type that scanTextBook
        // fills with an image address.
        val observable: io.reactivex.Observable<BaseModel<ScanTextBookResponse>> = apiService.scanTextBookOcr(ScanTextBookRequest(imgBase64))
        observable.compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                //添加关系、弹框
                addDispose(disposable)
                // Loading is shown when the subscription starts; onFinish hides it again.
                iView?.showLoading(true)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<ScanTextBookResponse>>() {
                override fun onToken(reason: Int) {
                    onToken((iView?.context as? Activity), reason)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(t: BaseModel<ScanTextBookResponse>) {
                    if (t.code == 200) {
                        // model.response is set before setValue, because setValue notifies
                        // observers at once and they may read the model.
                        model?.response = t.data
                        courseContent.setValue(t.data)
                        notifyDataSetChange()
                    } else {
                        // Success is judged by code 200 here, while the upload callback below
                        // checks t.success instead.
                        iView?.showMessage(t.message)
                    }
                }
            })
    }

    @Suppress("DuplicatedCode")
    @Deprecated("")
    fun scanTextBook(imgUrl: String) {
        val apiService = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)//获取Interface
        // Same flow as newScanTextBook, but the request field carries an image address instead of
        // base64 text.
        val observable: io.reactivex.Observable<BaseModel<ScanTextBookResponse>> = apiService.scanTextBookOcr(ScanTextBookRequest(imgUrl))
        observable.compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                //添加关系、弹框
                addDispose(disposable)
                iView?.showLoading(true)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<ScanTextBookResponse>>() {
                override fun onToken(reason: Int) {
                    onToken((iView?.context as? Activity), reason)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(t: BaseModel<ScanTextBookResponse>) {
                    if (t.code == 200) {
                        model?.response = t.data
                        courseContent.setValue(t.data)
                        notifyDataSetChange()
                    } else {
                        iView?.showMessage(t.message)
                    }
                }
            })
    }

    //上传图片保存内容
    fun upload(newPath: String) {
        val pictureTempFile = File(newPath)
        // 上传提示文本，结果未被使用
        "开始上传图片:$newPath"
        // The whole file is the request body, marked as multipart/form-data.
        val pictureRequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), pictureTempFile)
        // The part is sent under the form field "file" and keeps the file's own name.
        val pictureData = MultipartBody.Part.createFormData("file", pictureTempFile.name, pictureRequestBody)
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .uploadAppFile(pictureData)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                //添加关系、弹框
                addDispose(disposable)
                iView?.showLoading(true)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                override fun onToken(reason: Int) {
                    onToken((iView?.context as? Activity), reason)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(t: BaseModel<String>) {
                    // finishNetwork runs before the success checks, so every delivered response
                    // triggers it.
                    iView?.finishNetwork()
                    if (!t.success) return
                    if (t.data == null) return
                    val data = t.data as String?
                    var indexOf = data?.indexOf("?") ?: 0
                    // 没有查询参数时保留完整地址
                    if (indexOf < 0) indexOf = data?.length ?: 0
                    // Cuts the address at the first "?": "a/b.jpg?t=1" has "?" at index 7, which
                    // gives "a/b.jpg". An address with no "?" has indexOf -1, which becomes its
                    // length, so the whole string is kept.
                    val httpStr = data?.substring(0, indexOf)
                    if (data != null) {
                        // Chains the upload into the OCR request using the stripped address.
                        scanTextBook(httpStr.toString())
                    }
                }

            })
    }

}
