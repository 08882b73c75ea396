/*
 * Drives a customer-service chat screen that starts with a robot and can switch to a human agent.
 * Each request method goes through ServiceApi, registers its subscription with addDispose, and
 * then updates LiveData on model or shows the server message through iView. The shared state is
 * model.historyCharDatas. Methods change its items list in place and then assign the value back to
 * itself, so observers redraw. Loading history may call randomProblem5 once, gated by
 * rangQuestion. insertService adds a transfer entry, and insertServiceSuccess later replaces it
 * and sets isService, which changes what saveMsgServicePost sends and appends.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.text.TextUtils
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BasePhotoViewModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.FzdProblems
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.aac.bean.RobotMessageType
import com.raldezo.dividedroad.aac.model.request.SaveMsgRobotServiceRequest
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.utils.DeviceIdUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Observers are created inline per call; failures go to the base-class onToken and onException
 * helpers with the current iView, and every observer hides loading in onFinish.
 */
class RobotCustomerMsgViewModel : BaseViewModel<RobotCustomerMsgModel>() {

    /**
     * 校验内容
     */
    fun checkContent(content: String?, onSuccess: (content: String) -> Unit) {
        // A null content ends the call here, so no request is made and onSuccess is never called.
        content?.let {
            val map = HashMap<String?, String?>()
            map["description"] = it
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .checkSysDictContent(map)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!) }
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onSuccess(t: Any?) {
                        // On success the server's data string goes to the callback, with "" when
                        // data is null; on failure only the message is shown and the callback is
                        // skipped.
                        val baseModel = t as BaseModel<String>?
                        if (baseModel!!.success) {
                            onSuccess.invoke(baseModel.data ?: "")
                        } else {
                            iView?.showMessage(baseModel.message)
                        }
                    }
                    override fun onFinish() {
                        iView?.hideLoading()
                    }
                    override fun onToken(code: Int) {
                        // The safe cast passes null instead of throwing when the view's context is
                        // not an Activity; the same delegation repeats in every observer below.
                        onToken(iView?.context as? Activity, code)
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
     * 搜索十大问题
     */
    fun findAlsortTop10() {
        // Loads keyword tabs into model.tabsDatas; nothing happens to the tabs when tabsDatas has
        // no value yet, because addList is reached through safe calls.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchTop10Keywords()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!) }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val baseModel = t as BaseModel<*>
                    if (baseModel.success) {
                        // data arrives untyped and is cast to a list of IModel; every addList call
                        // in this class passes true as the second argument.
                        model?.tabsDatas?.value?.addList(
                            baseModel.data as List<IModel>?, true
                        )
                        // The list was changed inside the same value object, so assigning it back
                        // to itself is what makes observers see the new keywords.
                        model?.tabsDatas?.value = model?.tabsDatas?.value
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }
                override fun onFinish() {
                    iView?.hideLoading()
                }
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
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
     * 获取对话列表
     */
    fun findMsgServiceByPageNew(
        pageNum: String? = null,
        pageType: String? = null,
        msgId: String? = null
    ) {
        // pageNum, pageType and msgId go straight into the query together with the device id; all
        // three default to null.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchRobotMsgPage(
                pageNum,
                pageType,
                msgId,
                DeviceIdUtil.getDeviceId()
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!) }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val baseModel =
                        t as BaseModel<BaseListModel<List<RobotCustomerMsgTabResponseItem>>>
                    if (baseModel.success) {
                        iView?.finishNetwork()
                        // Records the requested page on the list, using 1 when pageNum is null;
                        // for example "3" stores 3. A non-numeric string would throw here.
                        model?.historyCharDatas?.value?.pageNum = pageNum?.toInt() ?: 1
                        // Page 1 goes through addList; for later pages, when a list already
                        // exists, the older messages are put in front of the current items so they
                        // appear above them.
                        if (baseModel.data?.currentPage == 1) {
                            baseModel.data?.list?.let {
                                model?.historyCharDatas?.value?.addList(
                                    it as List<IModel>,
                                    true
                                )
                            }
                        } else {
                            if (model?.historyCharDatas?.value == null) {
                                baseModel.data?.list?.let {
                                    model?.historyCharDatas?.value?.addList(
                                        it as List<IModel>,
                                        true
                                    )
                                }
                            } else {
                                baseModel.data?.list?.let {
                                    // Inserting at index 0 keeps the received page in its own
                                    // order while putting it ahead of every item already loaded.
                                    model?.historyCharDatas?.value?.items?.addAll(
                                        0,
                                        it as MutableList<IModel>
                                    )
                                }
                            }
                        }
                        // Only a first page that has messages gets the extra item with senderType
                        // 0 and contextType 101, appended after the history with moveBottom set.
                        if (baseModel.data?.currentPage == 1 && !EmptyUtil.isListEmpty(baseModel.data?.list)) {
                            val robotItem = RobotCustomerMsgTabResponseItem()
                            robotItem.senderType = 0
                            robotItem.contextType = 101
                            val items = ArrayList<RobotCustomerMsgTabResponseItem?>()
                            items.add(robotItem)
                            insertAutoMessage(items, true)
                        }
                        // Notifies observers after the in-place changes above; this can follow the
                        // notification that insertAutoMessage already sent.
                        model?.historyCharDatas?.value = (model?.historyCharDatas?.value)
                        // rangQuestion lets a successful history load trigger the random
                        // questions; randomProblem5 clears the flag itself, so later pages do not
                        // request them again.
                        if (model?.rangQuestion == true) {
                            randomProblem5()
                        }
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }
                override fun onFinish() {
                    iView?.hideLoading()
                }
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }


    /**
     * 获取消息列表
     */
    fun findMsgServiceByPageNew2(
        msgId:String?=null
    ){
        // Calls fetchRobotMsgList with both paging arguments null and only msgId and the device id
        // set, then appends whatever comes back to the end of the chat.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchRobotMsgList(
                null,
                null,
                msgId,
                DeviceIdUtil.getDeviceId()
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!) }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val baseModel =
                        t as BaseModel<List<RobotCustomerMsgTabResponseItem>>
                    if (baseModel.success) {
                        // A null data list makes insertAutoMessage return at once, so no scroll
                        // flag is set in that case.
                        insertAutoMessage(baseModel.data)
                        iView?.finishNetwork()
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }
                override fun onFinish() {
                    iView?.hideLoading()
                }
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 获取用户详情
     */
    fun findUserDetailById() {
        // Shows loading when subscribed; on success nothing is stored, and only a failed result
        // produces a message.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUserDetail()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!)
                iView?.showLoading(true)
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val baseModel = t as BaseModel<UserResponse>
                    if (!baseModel.success) {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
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
     * 获取最后一个消息消息id
     */
    val lastMessageId: String?
        get() {
            // Walks from the end of the chat and returns the id of the latest response item whose
            // id is non-empty; other IModel entries and items without an id are skipped.
            if (model != null && model?.historyCharDatas?.value?.items != null) {
                val list: List<IModel?>? = model?.historyCharDatas?.value?.items!!
                for (i in list!!.indices.reversed()) {
                    if (list[i] is RobotCustomerMsgTabResponseItem) {
                        val responseItem =
                            list[i] as RobotCustomerMsgTabResponseItem?
                        val id = responseItem!!.id
                        // For example, if the last two items have ids "" and "42", the loop skips
                        // the first and returns "42"; with no list or no id found it returns null.
                        if (!TextUtils.isEmpty(id)) {
                            FZDLogUtil.logDebug("获取到的最后一个id$id")
                            return id
                        }
                    }
                }
            }
            return null
        }

    /**
     * Returns true when any response item in the list has the TRANSFER_SERVICE content type,
     * scanning from the end; false when the list or its value is missing.
     */
    val lastMessageIsService: Boolean
        /**
         * 获取最后一个消息是否是人工服务
         */
        get() {
            if (model != null && model?.historyCharDatas?.value != null && model?.historyCharDatas?.value?.items != null) {
                val list: List<IModel?>? = model?.historyCharDatas?.value?.items
                for (i in list!!.indices.reversed()) {
                    if (list[i] is RobotCustomerMsgTabResponseItem) {
                        val responseItem =
                            list[i] as RobotCustomerMsgTabResponseItem?
                        if (responseItem!!.contextType == RobotMessageType.TRANSFER_SERVICE.contentTypeInt ||
                            responseItem.contextType == RobotMessageType.TRANSFER_SERVICE.contentTypeInt
                        ) {
                            return true
                        }
                    }
                }
            }
            return false
        }

    /**
     * Returns true when any response item, scanning from the end, has the TRANSFER_SERVICE_SUCCESS
     * or the TRANSFER_SERVICE content type; false with no list.
     */
    val lastMessageIsServiceSuccess: Boolean
        /**
         * 获取最后一个消息是否是人工服务
         */
        get() {
            if (model != null && model?.historyCharDatas?.value != null && model?.historyCharDatas?.value?.items != null) {
                val list: List<IModel?>? = model?.historyCharDatas?.value?.items
                for (i in list!!.indices.reversed()) {
                    if (list[i] is RobotCustomerMsgTabResponseItem) {
                        val responseItem =
                            list[i] as RobotCustomerMsgTabResponseItem?
                        if (responseItem!!.contextType == RobotMessageType.TRANSFER_SERVICE_SUCCESS.contentTypeInt ||
                            responseItem.contextType == RobotMessageType.TRANSFER_SERVICE.contentTypeInt
                        ) {
                            return true
                        }
                    }
                }
            }
            return false
        }


    /**
     * 插入自动消息
     */
    fun insertAutoMessage(
        robotItems: List<RobotCustomerMsgTabResponseItem?>?,
        moveBottom: Boolean = false
    ) {
        // A null argument returns before any scroll flag is touched; null entries inside the list
        // are dropped by filterNotNull.
        if (robotItems == null) return
        // With an existing list the items are appended at the end; otherwise the else branch
        // resets pageNum and uses addList on the same value.
        if (model?.historyCharDatas?.value != null && model?.historyCharDatas?.value?.items != null) {
            model?.historyCharDatas?.value?.items?.addAll(robotItems.filterNotNull())
        } else {
            model?.historyCharDatas?.value?.pageNum = 1
            model?.historyCharDatas?.value?.addList(robotItems.filterNotNull(), true)
        }
        // Reassigning the value is what publishes the in-place append to observers; it must happen
        // before the scroll flag so the view scrolls over the new items.
        model?.historyCharDatas?.value = (model?.historyCharDatas?.value)
        // moveBottom and scrollBottom are separate LiveData flags; only the first page of history
        // uses moveBottom, while robot replies and sent messages use scrollBottom.
        if (moveBottom) {
            model?.moveBottom?.value = true
        } else {
            model?.scrollBottom?.value = true
        }
    }


    /**
     * 添加投配(人工服务)
     */
    fun insertService() {
        // Builds the transfer entry with senderType 2 and the user's avatar and nickname, falling
        // back to "" when userInfo or the field is null.
        val robotItem = RobotCustomerMsgTabResponseItem()
        robotItem.contextType = RobotMessageType.TRANSFER_SERVICE.contentTypeInt
        robotItem.senderType = 2
        robotItem.headimgUrl = model?.userInfo?.headimgUrl ?: ""
        robotItem.realName = model?.userInfo?.nickname ?: ""
        // Appends without the null-list fallback of insertAutoMessage, so nothing is added when
        // there is no list yet.
        model?.historyCharDatas?.value?.items?.add(robotItem)
        model?.historyCharDatas?.value = (model?.historyCharDatas?.value)
        // Uses its own scrollBottomService flag rather than scrollBottom, so the view can treat
        // this scroll differently.
        model?.scrollBottomService?.value = true
    }

    /**
     * 添加投配(人工服务成功)
     */
    fun insertServiceSuccess() {
        //移除消息
        if (model != null && model?.historyCharDatas?.value?.items != null) {
            // Removes only the most recent TRANSFER_SERVICE item, found by scanning from the end;
            // the break stops after the first removal so older transfer entries remain.
            val list: List<IModel?>? = model?.historyCharDatas?.value?.items
            for (i in list!!.indices.reversed()) {
                if (list[i] is RobotCustomerMsgTabResponseItem) {
                    val responseItem =
                        list[i] as RobotCustomerMsgTabResponseItem?
                    if (responseItem!!.contextType == RobotMessageType.TRANSFER_SERVICE.contentTypeInt) {
                        FZDLogUtil.logDebug("移除消息")
                        model?.historyCharDatas?.value?.items?.removeAt(i)
                        // Breaking right after removeAt also stops the loop from reading the list
                        // while indices shift.
                        break
                    }
                }
            }
        }



        // The success entry carries senderType -1 and the user's avatar and nickname, with "" used
        // when they are missing.
        val robotItem = RobotCustomerMsgTabResponseItem()
        robotItem.senderType = -1
        robotItem.contextType =
            RobotMessageType.TRANSFER_SERVICE_SUCCESS.contentTypeInt
        robotItem.headimgUrl = model?.userInfo?.headimgUrl ?: ""
        robotItem.realName = model?.userInfo?.nickname ?: ""


        // Holds the success entry followed by a fixed text prompt, appended in that order after
        // the removal above.
        val items = arrayListOf<RobotCustomerMsgTabResponseItem?>()
        items.add(robotItem)
        val robotItem2 = RobotCustomerMsgTabResponseItem()
        robotItem2.senderType = -1
        robotItem2.contextType = RobotMessageType.TEXT.contentTypeInt
        // The prompt is a local item with no id, so lastMessageId skips it.
        robotItem2.msgContent = "您好，请描述您想要咨询的问题，咨询完毕前请勿退出当前界面"
        items.add(robotItem2)

        // Publishes the removal before the new items are added, so observers see the list without
        // the transfer entry first.
        model?.historyCharDatas?.value = (model?.historyCharDatas?.value)

        if (model?.historyCharDatas?.value == null) {
            model?.historyCharDatas?.value?.addList(items.filterNotNull(), true)
        } else {
            model?.historyCharDatas?.value?.items?.addAll(items.filterNotNull())
            model?.historyCharDatas?.value = (model?.historyCharDatas?.value)
            model?.scrollBottom?.value = true
            // isService switches saveMsgServicePost into human-service mode: no robot item is
            // sent, and the server reply is not appended as a separate message.
            model?.isService?.value = true
            FZDLogUtil.logDebug("添加消息")
        }
    }


    /**
     * 随机推荐问题5个
     */
    fun randomProblem5() {
        // The flag is checked and cleared before the request starts, so each time it is set at
        // most one request is made, even if that request then fails.
        if (model?.rangQuestion != true) return
        model?.rangQuestion = false
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchRandomProblems()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!)
                iView?.showLoading(true)
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val baseModel = t as BaseModel<*>
                    if (baseModel.success) {
                        val robotItem = RobotCustomerMsgTabResponseItem()
                        robotItem.contextType = 4
                        robotItem.senderType = -1
                        // The returned data is cast to a FzdProblems list, and questions() is
                        // called only after it is assigned.
                        robotItem.fzdProblems = baseModel.data as List<FzdProblems>?
                        robotItem.questions()
                        var list: ArrayList<RobotCustomerMsgTabResponseItem?> =
                            ArrayList<RobotCustomerMsgTabResponseItem?>()
                        val robotItemText = RobotCustomerMsgTabResponseItem()
                        robotItemText.contextType = RobotMessageType.ROBOT_XF.contentTypeInt
                        robotItemText.senderType = 2
                        // The ROBOT_XF item with senderType 2 is placed before the questions item,
                        // so both appear in that order at the bottom with scrollBottom.
                        list.add(robotItemText)
                        list.add(robotItem)
                        insertAutoMessage(list, false)
                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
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
     * 保存一条消息到服务器
     */
    fun saveMsgServicePost(
        robotItem: String?,
        inputContent: String?,
        content: String?,
        info1: String?
    ) {
        //发送过程中类型
        val robotItem2 = if (model?.isService?.value ?: false) null else robotItem
        // robotItem2 above is null in service mode. The text sent is inputContent when robotItem
        // starts with "1" or "3", and content otherwise; for example "12" sends inputContent,
        // while "2" or null sends content.
        val text =
            if (!TextUtils.isEmpty(robotItem) && (robotItem!!.startsWith("1") || robotItem.startsWith(
                    "3"
                ))
            ) {
                inputContent
            } else {
                content
            }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveRobotMsgService(
                SaveMsgRobotServiceRequest(
                    robotItem2,
                    text,
                    info1,
                    DeviceIdUtil.getDeviceId()
                )
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!) }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val baseModel =
                        t as BaseModel<RobotCustomerMsgTabResponseItem?>
                    if (baseModel.success) {
                        var list: ArrayList<RobotCustomerMsgTabResponseItem?> =
                            ArrayList<RobotCustomerMsgTabResponseItem?>()
                        // info1 gives the content type of the local bubble; when it is empty the
                        // TEXT type is used.
                        val contentType = if (TextUtils.isEmpty(info1)) RobotMessageType.TEXT.contentType
                        else info1
                        val robotItemMy = RobotCustomerMsgTabResponseItem()
                        robotItemMy.senderType = 2
                        // The type string is converted with toInt, so info1 must be a numeric
                        // string when it is given.
                        robotItemMy.contextType = contentType?.toInt()
                        robotItemMy.msgContent = content
                        robotItemMy.headimgUrl = model?.userInfo?.headimgUrl
                        robotItemMy.realName = model?.userInfo?.getName()

                        // The local bubble takes the server-assigned id only in service mode or
                        // when info1 starts with the IMAGE type, and only when the response
                        // carries a non-null id.
                        if ((model?.isService?.value ?: false) || (!TextUtils.isEmpty(info1) && info1!!.startsWith(
                                RobotMessageType.IMAGE.contentType
                            ))
                        ) {
                            val id = baseModel.data?.id
                            if (id != null) {
                                robotItemMy.id = id
                            }
                        }
                        list.add(robotItemMy)
                        // The server reply is appended after the user's bubble only outside
                        // service mode and when neither info1 nor the resolved type equals the
                        // IMAGE type; for example, a plain text message with info1 null adds both
                        // items.
                        if (!(model?.isService?.value ?: false) &&
                            !(!TextUtils.isEmpty(info1) && info1 == RobotMessageType.IMAGE.contentType) &&
                            !(!TextUtils.isEmpty(contentType) && contentType == RobotMessageType.IMAGE.contentType)
                        ) {
                            baseModel.data?.let { list.add(it) }
                        }
                        // Both items go in with moveBottom false, so the view gets a scrollBottom
                        // signal.
                        insertAutoMessage(list, false)

                    } else {
                        iView?.showMessage(baseModel.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * 上传图片
     */
    fun uploadPhoto(fileUrls: String?) {
        // An empty or null path returns before any work; otherwise the image is compressed first
        // and then read from that same path.
        if (TextUtils.isEmpty(fileUrls)) return
        // Compression runs before the File and request body are built, so the bytes that are sent
        // come from the file after this call.
        BasePhotoViewModel.compressImage(fileUrls!!)
        val file = File(fileUrls)
        // The file is sent as a multipart form part named "file" under its own file name.
        val requestFile =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .uploadAppFile(part)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(t: Any) {
                    val baseModel = t as BaseModel<String>
                    if (baseModel.success && baseModel.data != null) {
                        // Only a successful response with a non-null path updates photoNetPath; a
                        // failed result shows no message and only hides loading.
                        model?.photoNetPath?.value = (baseModel.data)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // The file at the given path is deleted in onFinish, so callers must not pass
                    // a file they need afterwards; a failed delete is only printed.
                    try {
                        file.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
}
