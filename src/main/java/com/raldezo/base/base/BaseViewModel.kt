/*
 * Supplies a base ViewModel that keeps one model in a LiveData, gives list-adapter defaults for an
 * empty list, tracks RxJava subscriptions and builds its title from a Koin scope. A screen
 * attaches its view with setView. Requests then add their Disposables through addDispose and
 * report progress through iView. onCleared cancels those requests, drops the view and deletes the
 * Koin scope the title came from. Observers learn of changes when model is assigned, or when one
 * of the two notify methods is called after the model was changed in place. verifyPadApp is a
 * ready-made request that posts device identifiers and shows a toast for any unexpected result
 * code.
 */
package com.raldezo.base.base

import android.os.Build
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.api.ServiceApiBase
import com.raldezo.base.event.VerifyEvent
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

abstract class BaseViewModel<T : IModel> : ViewModel(), IList {

    /**
     * Nullable and reassignable. Every accessor below recreates an empty LiveData if this has been
     * set to null, and observers on the old instance then get no further updates.
     */
    var data: MutableLiveData<T>? = MutableLiveData()
    var mCompositeDisposable: CompositeDisposable? = null
    var iView: IView? = null
    var titleHeight = 0
    /** The value of data; it stays null until setModel or a value is assigned. */
    var model: T?
        get() = if (data == null) {
            data = MutableLiveData()
            data?.value
        } else
            data?.value
        set(model) {
            if (this.data == null)
                this.data = MutableLiveData()
            this.data?.value = model
        }

    /** The model, cast to the type the caller names. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getModelAs")
    fun <M> getModel(): M? = model as M?

    @JvmName("setModelValue")
    fun setModel(model: T?) {
        this.model = model
    }

    /** The app host's client for service interface S; the request key does not change the client. */
    inline fun <reified S> apiService(@Suppress("UNUSED_PARAMETER") key: String?): S =
        RetrofitHelper.getInstance().getApiService(S::class.java)

    /** The view, cast to the type the caller names. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getIViewAs")
    fun <V : IView> getIView(): V? = iView as V?

    fun addDispose(disposable: Disposable) {
        // Created on first use, and again after unDispose nulls it, because a disposed
        // CompositeDisposable would dispose anything added to it later.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)
    }

    open fun back(): Boolean = false

    open fun getActivityTitle(): TitleModel {
        // Reuses the scope named after the subclass's simple name if it already exists; onCleared
        // deletes that same scope.
        return GlobalContext.get().koin
                .getOrCreateScope(javaClass.simpleName, StringQualifier("title"))
                .get<TitleModel>()
                .also {
                    it.id = javaClass.simpleName
                }
    }

    open fun dataType(): Int {
        return 0
    }

    override fun getData(position: Int): IModel? {
        return null
    }

    override fun getDataCount(): Int {
        return 0
    }

    override fun getDataStr(tag: String, position: Int): CharSequence {
        checkNotNull(tag)
        return ""
    }

    override fun getDataType(position: Int): Int {
        return super.getDataType(position)
    }

    override fun getTag(position: Int): CharSequence {
        return ""
    }

    override fun index(item: IModel): Int? {
        return super.index(item)
    }

    override fun isDelable(): Boolean {
        return false
    }

    override fun isSelect(position: Int): Boolean {
        return false
    }

    fun notifyDataPostChange() {
        if (data == null) {
            data = MutableLiveData()
        }
        // Re-posts the current value unchanged so observers run again after an in-place change.
        // postValue may be called from a background thread and delivers on the main thread.
        data?.postValue(data?.value)
    }

    fun notifyDataSetChange() {
        if (data == null) {
            data = MutableLiveData()
        }
        // Same notification as above, but synchronous through setValue, which LiveData allows only
        // on the main thread.
        data?.value = model
    }

    public override fun onCleared() {
        // Pending requests are cancelled before iView is cleared, and then the title scope opened
        // by getActivityTitle is deleted.
        unDispose()
        iView = null
        GlobalContext.get().koin
                .deleteScope(javaClass.simpleName)
    }

    open fun onClick(view: View) {
    }

    override fun select(position: Int): Boolean {
        return false
    }

    /**
     * Does nothing unless the view is a BaseActivity.
     */
    open fun setActivityTitle() {
        (iView as? BaseActivity<*, *>)?.setDefaultTitle(this)
    }

    fun setView(iView: IView?) {
        this.iView = iView
    }

    fun unDispose() {
        mCompositeDisposable?.let {
            it.dispose()
            mCompositeDisposable = null
        }
    }

    // Sends device model, MAC address and serial number to the server for verification
    fun verifyPadApp() {
        var deviceModel = ""
        Build.MODEL?.let {
            // Strips all whitespace, so " Pad Pro 11 " becomes "PadPro11".
            deviceModel = it.trim().replace("\\s*".toRegex(), "")
        }
        val macAddress = com.blankj.utilcode.util.DeviceUtils.getMacAddress()
        val serialNo = com.raldezo.base.utils.DeviceUtils.getSerialNo()
        FZDLogUtil.logMessage("BaseViewModel", "serial no is $serialNo,mac address is$macAddress")
        val map = HashMap<String, String>()
        map["deviceModel"] = deviceModel
        map["netWorkAdd"] = macAddress
        map["serialNo"] = serialNo
        RetrofitHelper.getInstance()
                .getApiService(ServiceApiBase::class.java)
                .checkAuthenticity(map)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserver<BaseModel<VerifyEvent>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<VerifyEvent>) {
                        // Codes 200 and 50010 pass silently. Any other code, for example 401,
                        // shows the server's message as a toast.
                        if (response.code != 200 && response.code != 50010) {
                            ToastUtils.showShortToast(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        iView?.showMessage("onToken $code")
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    }

                })
    }

}
