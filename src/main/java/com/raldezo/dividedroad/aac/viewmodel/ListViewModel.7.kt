package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BasePhotoViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.IdRequest
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.model.response.NewOrderResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.mvvm.utils.DeviceIdUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * List screen logic that pages orders, message-service entries and learning courses into the
 * shared list model, and steps between neighbouring items of that list.
 */
open class ListViewModel : BaseViewModelApp<ListModel>(), TextView.OnEditorActionListener, View.OnClickListener {
    var listener: View.OnClickListener? = null
    var searchListener: TextView.OnEditorActionListener? = null
    var type = 0
    var listUserResponse = MutableLiveData<List<UserResponse>>()
    var oldCourseId: String? = ""
    var rb: String? = ""
    var keyWord: String? = ""
    var courseVideoInfoResponse = MutableLiveData<CourseVideoInfoResponse>()

    /**
     * Returns the item just before the given one, or null when it is the first item, is not in the
     * list, or the list is empty. Items are matched by identity (===), not equals, so an equal
     * copy is not found. With items A, B, C, last(C) is B and last(A) is null.
     */
    fun last(model: IModel): IModel? {
        val size = this.model?.dataCount ?: 0
        // Starts at 1 because index 0 has no predecessor.
        for (i in 1 until size) {
            val data = this.model?.getData(i)
            if (data === model) {
                return this.model?.getData(i - 1)
            }
        }
        return null
    }

    /**
     * True when the list is not empty and its first item is not this exact instance. It does not
     * check that the item is in the list at all.
     */
    fun lastable(model: IModel?): Boolean {
        return (this.model?.dataCount ?: 0) > 0 && this.model?.getData(0) !== model
    }

    /**
     * Loads one page of orders with the given status. Each returned item is stamped with that
     * status so it records which tab it was loaded for.
     */
    fun newFindOrderByStatus(page: Int, status: Int) {
        val mTokenModel: TokenModel = GlobalContext.get().koin.get()
        val token = mTokenModel.authToken
        // A stored token of "nil" skips the request, so no loading or error callback fires.
        if (token == "nil") return
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchRealOrders(page.toString(), model?.pageSize?.toString(), status.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t -> addDispose(t) }
                .subscribe(object : DefaultObserverApp() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(model: BaseModel) {
                        if (model.success!!) {
                            // The page number is stored before addList because addList's reset
                            // flag compares pageNum with 1: page 1 replaces the list and later
                            // pages append.
                            this@ListViewModel.model?.pageNum = page
                            this@ListViewModel.model?.setData(model.data as BaseListModel?)
                            val listBaseListData = model.data as BaseListModel?
                            val list = listBaseListData?.list as List<NewOrderResponse.ListBean>?
                            list?.forEach {
                                // Stamped before addList so the items added to the list already
                                // carry the status.
                                it.setLocalIndexStatus(status)
                            }

                            FZDLogUtil.logDebug("获取的数据size:${((model.data as BaseListModel?)?.list as List<*>?)?.size}")
                            iView?.finishNetwork()
                            this@ListViewModel.model?.addList<Any>(
                                    (model.data as BaseListModel?)?.list as List<Any>?,
                                    this@ListViewModel.model?.pageNum == 1
                            )
                            this@ListViewModel.data?.setValue(this@ListViewModel.model)
                        } else {
                            iView?.showMessage(model.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
    }

    /**
     * Returns the item just after the given one, or null when it is the last item, is not found,
     * or the list is empty. Matching is by identity. With A, B, C, next(A) is B and next(C) is
     * null.
     */
    fun next(model: IModel): IModel? {
        // The bound is dataCount - 1 so that i + 1 stays in range. A count of 0 gives -1, and 0
        // until -1 is an empty range.
        val size = this.model?.dataCount?.minus(1) ?: 0
        for (i in 0 until size) {
            val data = this.model?.getData(i)
            if (data === model) {
                return this.model?.getData(i + 1)
            }
        }
        return null
    }

    /**
     * True when the list is not empty and its last item is not this exact instance.
     */
    fun nextable(model: IModel?): Boolean {
        return (this.model?.dataCount ?: 0) > 0 &&
                this.model?.getData(this.model?.dataCount?.minus(1) ?: 0) !== model
    }

    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        // Returns false when no searchListener is set, which leaves the editor action unconsumed
        // and lets the default IME handling run.
        return searchListener != null && searchListener!!.onEditorAction(textView, i, keyEvent)
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The click is forwarded first, then tracked for analytics. Both happen on every click,
        // even when listener is null.
        listener?.onClick(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * On success the list reloads from page 1 with the same status, so the cancelled order's new
     * state is shown.
     */
    fun orderOfCancel(orderId: String?, status: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .cancelOrder(GlobalContext.get().koin.get<IdRequest>(parameters = { parametersOf(orderId) }))
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t ->
                    addDispose(t)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(baseModel: BaseModel) {
                        if (baseModel.success!!) {
                            iView?.showMessage(R.string.success)
                            findOrderByStatus(1, status)
                        } else {
                            iView?.showMessage(baseModel.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
    }

    /**
     * Sends the text currently held in model.filter as a message of the given type. The device id
     * goes with the request.
     */
    fun saveMsgService(msgType: Int) {
        val deviceId = DeviceIdUtil.getUniqueId()
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .saveMsgService(
                        msgType.toString(),
                        model?.filter,
                        deviceId
                )
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t ->
                    addDispose(t)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        // The filter is cleared here as well as on success, so typed text is also
                        // dropped after an unsuccessful send.
                        model?.filter = ""
                        iView?.hideLoading()
                    }

                    override fun onSuccess(baseModel: BaseModel) {
                        if (baseModel.success!!) {
                            iView?.showMessage(R.string.success)
                            model?.filter = ""
                            findMsgServiceByPage(1)
                        } else {
                            iView?.showMessage(baseModel.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
    }

    /**
     * Uploads the image path held in model.temp. Nothing is sent, and no loading is shown, when
     * temp is null or the file cannot be read.
     */
    fun saveMsgServiceImg() {
        val temp = model?.temp
                ?: return

        if (!BasePhotoViewModel.isReadableFile(temp!!)) return

        // The compressed copy is what gets uploaded. A null result becomes an empty path.
        val newFile: String = BasePhotoViewModel.compressImage(temp!!) ?: ""
        val senImg = File(newFile)
        val send_file = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), senImg)
        val fileName = MultipartBody.Part.createFormData("file", senImg.name, send_file)

        val deviceId = DeviceIdUtil.getUniqueId()


        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .uploadMsgServiceFile("1", fileName, deviceId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t ->
                    addDispose(t)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        model?.temp = ""
                        try {
                            // Deletes the compressed copy that was uploaded, not the path in temp.
                            // Any exception is only printed, so hideLoading below still runs.
                            senImg.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        iView?.hideLoading()
                    }

                    override fun onSuccess(baseModel: BaseModel) {
                        if (baseModel.success!!) {
                            iView?.showMessage(R.string.success)
                            model?.temp = ""
                            findMsgServiceByPage(1)
                        } else {
                            iView?.showMessage(baseModel.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
    }

    /**
     * Loads one page of message-service entries for model().shopId. Unlike the order loaders, the
     * whole response data is passed to addList rather than its list field.
     */
    fun findMsgServiceByPage(page: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .getMsgServiceByPage(page.toString(), get()?.pageSize.toString(), model().shopId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t -> addDispose(t) }
                .subscribe(object : DefaultObserverApp() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(baseModel: BaseModel) {

                        if (baseModel.success!!) {
                            // Set before addList so that page 1 replaces the list and later pages
                            // append.
                            model().pageNum = page
                            model().setData(baseModel.data as BaseListModel)
                            iView?.finishNetwork()
                            model().addList(baseModel.data!!, model().pageNum == 1)
                            l(model())
                        } else {
                            iView?.showMessage(baseModel.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
    }

    /**
     * Also used to reload page 1 after a cancel. This loader shows the loading indicator and
     * overrides no exception or token handler.
     */
    fun findOrderByStatus(pageNum: Int, status: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchRealOrders(pageNum.toString(), get()?.pageSize.toString(), status.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t ->
                    addDispose(t)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(model: BaseModel) {
                        if (model.success!!) {
                            get()?.pageNum = pageNum
                            get()?.setData(model.data as BaseListModel)
                            """获取的数据size：${(model.data as BaseListModel).list.size}""".logDebug()
                            iView?.finishNetwork()
                            get()?.addList<Any>((model.data as BaseListModel).list, get()?.pageNum == 1)
                            l(this@ListViewModel.get())
                        } else {
                            iView?.showMessage(model.message)
                        }
                    }
                })
    }


    /**
     * A null pageNum is still sent as a null page parameter, but locally it is recorded as page 1,
     * so the list is replaced rather than appended.
     */
    fun selectUserLearnCourseList(pageNum: Int?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchLearningCourses(pageNum?.toString(), model?.pageSize?.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { t -> addDispose(t) }
                .subscribe(object : DefaultObserverApp() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(model: BaseModel) {
                        if (model.success!!) {
                            // Null page falls back to 1, which makes the addList call below reset
                            // the list.
                            this@ListViewModel.model?.pageNum = pageNum ?: 1
                            this@ListViewModel.model?.setData(model.data as BaseListModel?)
                            iView?.finishNetwork()
                            this@ListViewModel.model?.addList<Any>(
                                    (model.data as BaseListModel?)?.list as List<Any>?,
                                    this@ListViewModel.model?.pageNum == 1
                            )
                            this@ListViewModel.data?.setValue(this@ListViewModel.model)
                        } else {
                            iView?.showMessage(model.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.getContext() as? Activity, code)
                    }
                })
    }

}
