/*
 * Builds a paper submission from the bound model. Photos the user picks are staged, then committed
 * into a local list, then uploaded one at a time, and after that the paper fields are posted.
 * uploadPhoto drives the chain recursively: it moves each uploaded path from localImageUrls to
 * netImageUrls, and it calls savePaper only once no readable local path is left. Both network
 * calls show loading on subscribe and hide it on finish. They route errors and token codes to the
 * inherited handlers.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.PaperRequest
import com.raldezo.dividedroad.aac.model.response.PaperResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BasePhotoViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

/**
 * 描述:试卷
 */
class PaperViewModel : BasePhotoViewModelApp<PaperResponse>() {
    /**
     * Copies the model's form fields into a PaperRequest and posts it. If the response's success
     * flag is set, the view goes back; otherwise the server message is shown. With a null model,
     * every field stays null and the score is 0.0.
     */
    fun savePaper() {
        val request = PaperRequest()
        request.title = model?.title
        request.name = model?.name
        request.gradeName = model?.gradeName
        request.subjectName = model?.subjectName
        request.province = model?.province
        request.city = model?.city
        request.age = model?.age
        // A null or non-numeric score becomes 0.0. For example, "85.5" gives 85.5 but "abc" gives
        // 0.0.
        request.score = model?.score?.toDoubleOrNull() ?: 0.0
        request.region = model?.region
        // The image list sent is successImageUrls, while uploadPhoto itself only appends to
        // netImageUrls.
        request.imageUrls = model?.successImageUrls
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .savePaper(request)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(
                        Consumer { disposable: Any? ->
                            addDispose(disposable as Disposable)
                            iView?.showLoading()
                        })
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(t: Any?) {
                        val response = t as BaseModel<*>
                        if (response.success) iView?.back() else iView?.showMessage(response.message)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * Uploads the first readable local image, then calls itself again from onSuccess until no path
     * remains, at which point savePaper runs. A failed upload only shows the message, which ends
     * the chain and leaves the remaining paths in localImageUrls.
     */
    fun uploadPhoto() {
        if (model == null) return
        var imagePath = model?.localImageUrls?.getOrNull(0)
        // Drops leading entries that isReadableFile rejects, so [bad, good] becomes [good]. If the
        // list runs out, the paper is saved directly.
        while (!isReadableFile(imagePath)) {
            imagePath?.let { model?.localImageUrls?.remove(it) }
            imagePath = model?.localImageUrls?.getOrNull(0)
            if (imagePath == null) {
                savePaper()
                return
            }
        }
        // Covers a null path that isReadableFile accepted, in which case the loop never ran.
        if (imagePath == null) {
            savePaper()
            return
        }
        // Captured as a val so that onSuccess removes exactly the path that was sent.
        val uploadImagePath = imagePath

        // The compressed copy, not the original, is what gets uploaded under the form field
        // "file".
        val compressImagePath = compressImage(uploadImagePath) ?: ""

        val file = File(compressImagePath)
        val fileBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .uploadAppFile(filePart)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(
                        Consumer { disposable: Any? ->
                            addDispose(disposable as Disposable)
                            iView?.showLoading()
                        })
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                        try {
                            // Deletes the uploaded file once the request finishes; any exception
                            // here is only printed.
                            file.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onSuccess(t: Any?) {
                        val response = t as BaseModel<*>
                        if (response.success && response.data != null) {
                            // Removing the sent path before recursing is what moves the chain
                            // forward; without it, uploadPhoto would pick the same first image
                            // again.
                            model?.localImageUrls?.remove(uploadImagePath)
                            model?.netImageUrls?.add(response.data as String)
                            model?.notifyChange()
                            uploadPhoto()
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    /**
     * Because || short-circuits, a path found in localImageUrls is never looked up in
     * netImageUrls. Observers are notified only when something was actually removed.
     */
    override fun removePhoto(path: String) {
        if (model?.localImageUrls?.remove(path) == true ||
            model?.netImageUrls?.remove(path) == true) {
            model?.notifyChange()
            notifyDataSetChange()
        }
    }

    /**
     * Commits or discards the staging list. RESULT_OK appends every staged path to localImageUrls
     * and clears the stage; any other result just clears it.
     */
    override fun updatePhoto(flag: Int) {
        if (flag == Activity.RESULT_OK) {
            if (model?.localImageUrlsPre != null) {
                model?.localImageUrls?.addAll(model?.localImageUrlsPre!!)
                model?.localImageUrlsPre?.clear()
                model?.notifyChange()
                notifyDataSetChange()
            }
        } else {
            model?.localImageUrlsPre?.apply {
                clear()
            }
        }
    }

    /**
     * Stages a picked path and ignores duplicates, but only within the stage itself.
     */
    override fun addPhoto(path: String) {
        if (model?.localImageUrlsPre?.contains(path) == true) return
        model?.localImageUrlsPre?.add(path)
    }

    override fun getActivityTitle(): TitleModel {
        // The TitleModel comes from a Koin scope keyed by this class's simple name and the "title"
        // qualifier. It is then filled with this screen's colour, menu, title text, bar flag and
        // back icon.
        val titleModel = GlobalContext.get().koin.getOrCreateScope(PaperViewModel::class.java.simpleName,
                StringQualifier("title")).get<TitleModel>(TitleModel::class, null, null)
        titleModel.color = R.color.color_3
        titleModel.menu = R.menu.menu_paper
        titleModel.title = BaseApplication.getInstance().getString(R.string.paper_title)
        titleModel.bar = true
        titleModel.back = R.drawable.btn_back
        titleModel.id = PaperViewModel::class.java.simpleName
        return titleModel
    }
}
