/*
 * Drives an agent conversation screen: it pages through agent messages, sends text, uploads a
 * picked image and clears the conversation, all keyed by the model's id. Each request follows the
 * same chain: build the call on ServiceApi, pass it through RetrofitUtils.handleResult, register
 * the subscription with addDispose and show loading on subscribe, then hide loading in onFinish.
 * Every successful send, upload or clear reloads page 1 through findFzdUserAgentMsg. That method
 * is the only one that writes fetched results into the model and publishes it through data. The
 * model's filter, temp and del fields carry the text to send, the picked image path and a delete
 * mode between the view and these calls.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.MsgAgentResponse
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BasePhotoViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.AgentIdRequest
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier

/**
 * Works through the base class's model, iView and data members, any of which may be null, so every
 * access to them is null-safe.
 */
class AgentViewModel : BaseViewModelApp<AgentModel>() {

    /**
     * 功  能：findFzdUserAgentMsg 获取获取代理会话消息分页数据
     */
    fun findFzdUserAgentMsg(pageNum: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAgentInteractiveMessages(model?.id, pageNum.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<MsgAgentResponse>>>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<BaseListModel<List<MsgAgentResponse>>>) {
                    if (response.success) {
                        // The page number is stored only on success, so a failed request for page
                        // 3 leaves the model on its previous page. It is set before addList so the
                        // page-1 check below sees the new value.
                        model?.pageNum = pageNum

                        model?.data = response.data

                        iView?.finishNetwork()
                        // The second argument is true only for page 1. The reloads after send,
                        // upload or clear all request page 1, so they pass true, while later pages
                        // pass false.
                        model?.addList(response.data?.list, model?.pageNum == 1)
                        // Publishing the same model object lets observers read the updated list,
                        // paging data and page number together.
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    // The view's context is passed on only if it is an Activity; otherwise the
                    // handler receives null.
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 功  能：saveFzdUserAgentMsg 发送文本消息
     */
    fun saveFzdUserAgentMsg(type: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .sendInteractiveMessage(model?.id, type.toString(), model?.filter)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        iView?.showMessage(R.string.success)
                        // filter is cleared only after a successful send; on failure the text
                        // stays in the model and can be sent again.
                        model?.filter = ""
                        findFzdUserAgentMsg(1)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 功  能：saveFzdUserAgentMsgImg 上传图片
     */
    fun saveFzdUserAgentMsgImg() {
        // Nothing is sent when temp is null or is not a readable file, and no message is shown in
        // that case.
        val temp = model?.temp
        temp?.let {
            if (BasePhotoViewModel.isReadableFile(it)) {
                // If compressImage yields null, path becomes an empty string and the File below is
                // built from it.
                val path: String = BasePhotoViewModel.compressImage(it)?.plus("")?:""
                val file = File(path)
                val requestImage = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                val body = MultipartBody.Part.createFormData("file", file.name, requestImage)
                RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                    .uploadInteractiveMessage(model?.id, "2", body)
                    .compose(RetrofitUtils.handleResult())
                    .doOnSubscribe {
                        addDispose(it)
                        iView?.showLoading()
                    }
                    .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                        override fun onFinish() {
                            // temp is cleared and the compressed file deleted in onFinish. This
                            // keeps the same image from being sent again, and any exception from
                            // delete is only printed.
                            model?.temp = ""
                            try {
                                file.delete()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            iView?.hideLoading()
                        }

                        override fun onSuccess(response: BaseModel<Any>) {
                            if (response.success) {
                                iView?.showMessage(R.string.success)
                                model?.temp = ""
                                findFzdUserAgentMsg(1)
                            } else {
                                iView?.showMessage(response.message)
                            }
                        }

                        override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                            onException(e, reason, iView)
                        }

                        override fun onToken(code: Int) {
                            onToken(iView?.context as? Activity, code)
                        }
                    })
            }
        }
    }

    /**
     * 功  能：deleteUserAgentMsg 清空代理会话消息
     */
    fun deleteUserAgentMsg() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .deleteInteractiveMessage(GlobalContext.get().koin.get<AgentIdRequest> {
                        parametersOf(model?.id)
                    })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<Any>) {
                    if (response.success) {
                        iView?.showMessage(R.string.success)
                        findFzdUserAgentMsg(1)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * Returns true to consume a back press while the model is in delete mode. With del true, the
     * first back press only turns del off and reports true, and the next one returns false so the
     * caller can proceed. It also returns false when model is null.
     */
    override fun back(): Boolean {
        model?.let {
            if (it.del) {
                model?.del = false
                return true
            }
        }
        return false
    }

    override fun getActivityTitle(): TitleModel {
        // The TitleModel comes from a Koin scope named after this class with the "title"
        // qualifier. Repeated calls reuse that scope, and each call overwrites the same fields on
        // whatever instance the scope returns.
        return GlobalContext.get().koin
            .getOrCreateScope(AgentViewModel::class.java.simpleName, StringQualifier("title"))
            .get<TitleModel>().apply {
            color = R.color.color_3
            menu = R.menu.menu_clear
            title = BaseApplication.getInstance().getString(R.string.msg_proxy)
            bar = true
            back = R.drawable.btn_back
            id = AgentViewModel::class.java.simpleName
        }
    }

}
