/*
 * Drives account settings: cache clearing and cache size, logout and account cancellation, version
 * checks, feedback, phone and operate-password changes, SMS codes, and QQ or WeChat binding. Each
 * request method sends one call through the ServiceApi from RetrofitHelper and passes it through
 * RetrofitUtils.handleResult(). On subscribe it hands the subscription to addDispose and shows
 * loading, and onFinish hides loading again. It then acts on a successful BaseModel or shows the
 * response message. Several methods read the inherited model field as PhoneModel, OpModel,
 * FeedBackModel or StudyCardModel, so the screen must set the matching model before calling them.
 * Results reach the view through iView, the LiveData fields, listener and EventBus events.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.aac.model.VersionRequest
import com.raldezo.base.aac.model.response.AppVersionResponse
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.viewmodel.SelectModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.AppUtil
import com.raldezo.base.utils.GlideCacheUtil
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.CancelUserEntity
import com.raldezo.dividedroad.aac.model.DictModel
import com.raldezo.dividedroad.aac.model.request.LoginRequest
import com.raldezo.dividedroad.aac.model.request.QQRequest
import com.raldezo.dividedroad.aac.model.request.WeChatRequest
import com.raldezo.dividedroad.aac.model.request.WithdrawRequest
import com.raldezo.dividedroad.aac.model.response.QQResponse
import com.raldezo.dividedroad.aac.model.response.WeChatResponse
import com.raldezo.dividedroad.aac.ui.activity.StartActivity
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.appinterface.SettingListener
import com.raldezo.dividedroad.base.BaseShareViewModelApp
import com.raldezo.dividedroad.mvvm.event.GetUserInfoEvent
import com.raldezo.dividedroad.mvvm.ui.mine.event.FinishHomeEvent
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.DataCleanManager
import com.raldezo.dividedroad.utils.LoginUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.io.File
import java.math.BigDecimal
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * Koin supplies request objects and shared models through get(). iView, model and addDispose come
 * from the base class, and every request method below leans on them.
 */
class OtherViewModel : BaseShareViewModelApp<IModel>(), KoinComponent {
    companion object {
        /**
         * The unboundType value that makes unboundQqOrWx send the id under the key qqid.
         */
        const val UnQQ = 1
        /**
         * The unboundType value that makes unboundQqOrWx send the id under the key openid.
         */
        const val UnWeChat = 2
    }
    /**
     * Optional callback that checkCancelUser hands the same CancelUserEntity it posts to
     * cancelUserData. Nothing is called while it is null.
     */
    var listener: SettingListener? = null
    /**
     * Set by findAppVersion only when the server returns a version with a non-null id. When the id
     * is null the user sees the up-to-date message and this keeps its old value.
     */
    var version = MutableLiveData<AppVersionResponse>()
    /**
     * Holds the last successful result of checkCancelUser. Failed responses leave it untouched.
     */
    var cancelUserData = MutableLiveData<CancelUserEntity>()
    /**
     * Receives true after each successful unbind and is never set to false here, so observers
     * react to every posted true.
     */
    var unboundQqOrWxData = MutableLiveData<Boolean>()

    /**
     * Submits the cancellation with content as the fourth Koin parameter of WithdrawRequest and
     * the first three null. On success the local session is wiped before navigation. clearLogin
     * runs first, then FinishHomeEvent is posted, the JPush alias is deleted, and StartActivity
     * starts in a new task, so the next screen starts with no stored token or user data.
     */
    fun cancelUser(content: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .cancelUserAccount(get<WithdrawRequest>{ parametersOf(null, null, null, content) })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                // Runs when the request is subscribed, before it goes out. The same doOnSubscribe
                // and onFinish pair wraps every request in this class, so loading shows and hides
                // once per call.
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                // Hands errors to the app observer's handling together with iView. Every request
                // below repeats this override.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    // A failed response keeps the session intact and only shows the server
                    // message.
                    if (response.success) {
                        clearLogin()
                        EventBus.getDefault().post(FinishHomeEvent())
                        // Removes the device's JPush alias. 0 is the sequence number passed to the
                        // SDK, and the context is null when no view is attached.
                        JPushInterface.deleteAlias(iView?.context, 0)
                        val intent = Intent(iView?.context, StartActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        iView?.startActivity(intent, null, true)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    // Token errors are forwarded with the view's context as an Activity, or with
                    // null when that context is not an Activity.
                    super.onToken(iView?.context as? Activity, code)
                }

            })

    }

    /**
     * Asks the server whether the account may be cancelled. On success the data is cast to
     * CancelUserEntity, with null allowed, and published to both cancelUserData and listener. A
     * failed response only shows its message.
     */
    fun checkCancelUser() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .checkCancelUserStatus()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        cancelUserData.value = response.data as CancelUserEntity?
                        listener?.onCancelUser(response.data as CancelUserEntity?)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }

            })

    }

    /**
     * Empties file caches and the in-memory dictionaries on the calling thread, then reports
     * success.
     */
    fun clearCache(context: Context) {
        val selectModel = get<SelectModel>()
        val degreeModel = get<DictModel>(StringQualifier("INTENSIVE:TRAINING:DEGREEOFDIFFICULTY"))
        val gradeModel = get<DictModel>(StringQualifier("INTENSIVE:TRAINING:GRADE"))
        val editionModel = get<DictModel>(StringQualifier("INTENSIVE:TRAINING:TEACHINGEDITION"))
        val subjectModel = get<DictModel>(StringQualifier("INTENSIVE:TRAINING:SUBJECT"))
        val bookModel = get<DictModel>(StringQualifier("INTENSIVE:TRAINING:BOOK"))
        // Clears the app's own Cache storage directory and Glide's in-memory image cache first.
        val dir: File = AppUtil.getStorageDir("Cache")
        AppUtil.clearDir(dir.path)
        GlideCacheUtil.getInstance().clearImageMemoryCache(BaseApplication.getInstance())
        // Nulls the cached selection data and the item lists of the five DictModel instances Koin
        // returns for these qualifiers, so none of them keeps the old data.
        selectModel.data = null
        degreeModel.items = null
        gradeModel.items = null
        editionModel.items = null
        subjectModel.items = null
        bookModel.items = null
        DataCleanManager.deleteFolderFiles(context.cacheDir)
        // External cache is cleared only when external storage reports MEDIA_MOUNTED. Otherwise
        // only the internal cache directory is emptied.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            DataCleanManager.deleteFolderFiles(context.externalCacheDir)
        }
        // Success is shown unconditionally, because none of the deletions above returns a result
        // here.
        iView?.showMessage(R.string.success)
    }

    /**
     * Wipes the local session without contacting the server. It clears stored user info, token and
     * tokenName, the LoginModel entry, the LoginModel and TokenModel from Koin, eight MMKV course
     * caches and, when enabled, the Sensors Data login. cancelUser calls it only after the server
     * confirms.
     */
    fun clearLogin() {
        LoginUtil.clearPreference("userInfo")
        // commit() writes synchronously, so the token is gone from preferences before the next
        // step runs.
        SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).getPreferences()
            .edit().remove("token").commit()
        SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).getPreferences()
            .edit().remove("tokenName").commit()
        SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).remove(LoginModel.tag)
        // Resets the instance Koin returns to logged-out defaults. loginCount and regCount go to
        // -1 rather than 0.
        val loginModel = get<LoginModel>()
        loginModel.id = null
        loginModel.account = ""
        loginModel.statue = 0
        loginModel.loginCount = -1
        loginModel.regCount = -1
        loginModel.phone = ""
        loginModel.captcha = ""
        loginModel.password = ""
        loginModel.name = ""
        loginModel.grade = null
        loginModel.birth = null
        loginModel.sex = 0
        // Drops the in-memory auth token alongside the stored one removed above.
        get<TokenModel>().authToken = null
        LoginUtil.clearPreference("userInfo")
        // Removes the course caches kept under these keys in the default MMKV store.
        getDefaultMMKV().removeValueForKey("data_cache_special_course_taste_course")
        getDefaultMMKV().removeValueForKey("data_cache_recommend_sync_course_taste_course")
        getDefaultMMKV().removeValueForKey("data_cache_sync_course_tab")
        getDefaultMMKV().removeValueForKey("data_cache_sync_course_all_course_taste_course")
        getDefaultMMKV().removeValueForKey("data_cache_sync_course_single_course_taste_course")
        getDefaultMMKV().removeValueForKey("data_cache_sync_course_middle_minor_taste_course")
        getDefaultMMKV().removeValueForKey("data_cache_sync_trail_course_tab")
        getDefaultMMKV().removeValueForKey("data_cache_sync_course_trail_course_taste_course")

        //退出登录后取消埋点
        if (SensorsDataUtil.isEnabled()) {
            // Runs only when SensorsDataUtil reports tracking as enabled. logout ends the SDK's
            // logged-in identity, and SensorsDataUtil.reset runs after it.
            SensorsDataAPI.sharedInstance().logout()
            SensorsDataUtil.reset()
        }
    }

    /**
     * Builds a device string, sets appSystem for two exact matches, and asks the server for the
     * latest app version.
     */
    fun findAppVersion() {
        // Falls back to the application context when no view is attached, so screen metrics can
        // still be read.
        val context = iView?.context ?: BaseApplication.getAppContext()
        val dm = context.resources.displayMetrics
        val w_screen = dm.widthPixels
        val h_screen = dm.heightPixels
        // The values are joined with no separators in this order: release, model, board, device,
        // manufacturer, then width and height in pixels.
        val sb = StringBuilder()
        sb.append(Build.VERSION.RELEASE)
            .append(Build.MODEL)
            .append(Build.BOARD)
            .append(Build.DEVICE)
            .append(Build.MANUFACTURER)
            .append(w_screen)
            .append(h_screen)
        // The joined string is compared whole, so any extra or missing character prevents a match.
        val system = sb.toString().trimIndent()
        val request = VersionRequest()
        //匹配特定设备时上报系统类型为 2
        if (!TextUtils.isEmpty(system) && (system == "8.1androidk80_bspandroidandroid8001217" ||
                    system == "8.1tabletk80_bsptablettablet8001217")
        ) {
            // Only an exact match with one of the two values sets appSystem. Every other device
            // keeps the VersionRequest default.
            request.appSystem = "2"
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAppVersion(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // A success with null data or a null id counts as "no newer version" and
                        // shows version_new. Only a response that carries an id reaches version.
                        if ((response.data as AppVersionResponse?)?.id == null) {
                            iView?.showMessage(R.string.version_new)
                        } else {
                            version.value = response.data as AppVersionResponse?
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }

            })
    }

    /**
     * Each read resolves LoginModel through Koin again instead of holding a reference in this view
     * model.
     */
    val loginModel: LoginModel
        get() = get<LoginModel>()

    /**
     * Adds the internal cache size to the external one, counted only when storage is mounted, and
     * formats the total with 1024-based units and two decimals rounded half up. For example, 512
     * bytes gives "512.0B" because the byte branch prints the raw double. 1536 bytes gives d = 1.5
     * and "1.50K", and 3145728 bytes gives d = 3072, d / 1024 = 3 and "3.00M".
     */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = DataCleanManager.getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += DataCleanManager.getFolderSize(context.externalCacheDir)
        }
        // c counts bytes and d counts kilobytes. Each later branch divides d by 1024 once more to
        // test the next unit.
        val c = cacheSize.toDouble()
        val d = c / 1024
        return if (d < 1) {
            "$c" + "B"
        } else if (d / 1024 < 1) {
            BigDecimal(d.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "K"
        } else if (d / 1024 / 1024 < 1) {
            BigDecimal((d / 1024).toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "M"
        } else if (d / 1024 / 1024 / 1024 < 1) {
            BigDecimal((d / 1024 / 1024).toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "G"
        } else {
            // Sizes of 1024 G or more are shown in T with two decimals.
            BigDecimal(d / 1024 / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "T"
        }
    }

    /**
     * Lowers the OpModel resend countdown by one and stops at 0. sendOpSms sets the countdown to
     * 60 after a code is sent. Nothing happens when model is not an OpModel.
     */
    fun opTime() {
        if (((model as? OpModel)?.count ?: 0) > 0) {
            (model as? OpModel)?.count = (model as? OpModel)?.count?.minus(1) ?: 0
        }
    }

    /**
     * The same countdown for PhoneModel. Values of 0 or below are left as they are, including the
     * -1 that updatePhone sets.
     */
    fun phoneTime() {
        if (((model as? PhoneModel)?.count ?: 0) > 0) {
            (model as? PhoneModel)?.count = (model as? PhoneModel)?.count?.minus(1) ?: 0
        }
    }

    /**
     * Posts the feedback held in model, which must be a FeedBackModel or null. On success the
     * screen shows success and goes back.
     */
    fun savefzdFeedback() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .saveFeedback(model as FeedBackModel?)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }

            })
    }

    /**
     * Requests an InformationChange code for the old phone number of a PhoneModel. On success
     * count becomes 60, which starts the countdown that phoneTime lowers.
     */
    fun sendOldPhoneSms() {
        //获取验证码
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .sendSmsWithLogin(get<LoginRequest>{ parametersOf((model as? PhoneModel)?.oldPhone, "InformationChange", null, null) })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.showMessage(R.string.get_code_success)
                        //重新获取验证码
                        (model as? PhoneModel)?.count = 60
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Requires model to be an OpModel, because these hard casts throw otherwise. The code is
     * requested only when the phone is non-empty and the operate password is exactly six
     * characters. A five-character password, for example, stops here with the prompt and sends
     * nothing.
     */
    fun sendOpSms() {
        if (TextUtils.isEmpty((model as OpModel).getPhone()) || (model as OpModel).getOpeatePassword() == null || (model as OpModel).getOpeatePassword()?.length != 6) {
            iView?.showMessage("请设置6位数字密码")
            return
        }
        //获取验证码
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .sendSmsWithLogin(get<LoginRequest>{ parametersOf((model as? OpModel)?.getPhone(), "InformationChange", null, null) })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.showMessage(R.string.get_code_success)
                        //重新获取验证码
                        (model as? OpModel)?.count = 60
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Sends the code to phone once updatePhone is true, which is the second step of a phone
     * change. While the flag is false, or model is not a PhoneModel, sendOldPhoneSms handles the
     * first step.
     */
    fun sendPhoneSms() {
        if ((model as? PhoneModel)?.updatePhone == true) {
            //获取验证码
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .sendSmsWithLogin(get<LoginRequest>{ parametersOf((model as? PhoneModel)?.phone, "InformationChange", null, null) })
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        super.onException(e, reason, iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(response: BaseModel<*>) {
                        if (response.success) {
                            iView?.showMessage(R.string.get_code_success)
                            //重新获取验证码
                            (model as? PhoneModel)?.count = 60
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        super.onToken(iView?.context as? Activity, code)
                    }
                })
        } else {
            sendOldPhoneSms()

        }
    }

    /**
     * Builds a form map with unboundType plus the id under qqid for UnQQ or under openid for
     * UnWeChat. Any other type sends only unboundType. Success and failure both show the server
     * message, and only success posts true to unboundQqOrWxData.
     */
    fun unboundQqOrWx(unboundType: Int, typeId: String) {
        val map: MutableMap<String, String> = HashMap()
        map["unboundType"] = unboundType.toString()
        if (unboundType == UnQQ) {
            map["qqid"] = typeId
        } else if (unboundType == UnWeChat) {
            map["openid"] = typeId
        }

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .unbindQqOrWx(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.showMessage(response.message)
                        unboundQqOrWxData.value = true
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })

    }

    /**
     * Sends model, cast to StudyCardModel or null, to update the card's activation. On success the
     * screen shows success and goes back.
     */
    fun updateActive() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .updateCardActive(model as StudyCardModel?)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Sends the OpModel as the body. On success the screen goes back and a GetUserInfoEvent is
     * posted to EventBus subscribers.
     */
    fun updateOperatePassword() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .updateOperatePassword(model as OpModel?)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                        val event = GetUserInfoEvent()
                        EventBus.getDefault().post(event)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Runs a two-step phone change on a PhoneModel. In step one, while updatePhone is null or
     * false, phone is copied from oldPhone so the server checks the old number. A success then
     * sets phone and verificationCode to null, count to -1 and updatePhone to true. In step two
     * the new phone is submitted, and a success shows a message and goes back.
     */
    fun updatePhone() {
        if ((model as? PhoneModel)?.updatePhone == null || !(model as PhoneModel).updatePhone)
            (model as? PhoneModel)?.phone = (model as? PhoneModel)?.oldPhone//校验手机号
        // A non-null model that is not a PhoneModel makes this cast throw.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .updatePhone(model as PhoneModel?)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // The flag is read when the response arrives, so it decides between
                        // finishing step two and preparing step two.
                        if ((model as? PhoneModel)?.updatePhone == true) {
                            iView?.showMessage(R.string.success)
                            iView?.back()
                        } else {
                            (model as? PhoneModel)?.phone = null
                            (model as? PhoneModel)?.verificationCode = null
                            (model as? PhoneModel)?.count = -1
                            (model as? PhoneModel)?.updatePhone = true
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Binds a QQ account by copying the three arguments into a QQRequest unchecked, nulls
     * included. Success shows the server message and posts GetUserInfoEvent, while failure only
     * shows the message.
     */
    fun updateQQ(account: String?, qqid: String?, qqExtraInfo: QQResponse?) {
        val request = QQRequest()
        request.account = account
        request.qqid = qqid
        request.qqExtraInfo = qqExtraInfo
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .updateQq(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.showMessage(response.message)
                        EventBus.getDefault().post(GetUserInfoEvent())
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Follows the same flow as updateQQ for WeChat, sending account, openid, unionid and the extra
     * info in a WeChatRequest.
     */
    fun updateWeiXin(account: String?, openid: String?, unionid: String?, wxExtraInfo: WeChatResponse?) {
        val request = WeChatRequest()
        request.account = account
        request.openid = openid
        request.unionid = unionid
        request.wxExtraInfo = wxExtraInfo
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .updateWeChat(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.showMessage(response.message)
                        EventBus.getDefault().post(GetUserInfoEvent())
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }
}
