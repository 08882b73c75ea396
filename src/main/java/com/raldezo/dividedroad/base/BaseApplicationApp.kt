/*
 * The application class. onCreate starts Koin with the app's modules and, when the system provides
 * a ConnectivityManager, registers a callback that posts NetworkStatusEvent over EventBus. It runs
 * initSdk only if the stored privacy choice is the agreed one. initSdk is public so it can also
 * run when the user agrees later, and a flag makes repeated calls do nothing. The WeChat API and
 * the QQ instance are kept in the companion, so they can be reached without an application
 * reference.
 */
package com.raldezo.dividedroad.base

import android.net.ConnectivityManager
import android.net.Network
import com.lxj.xpopup.core.BasePopupView
import com.raldezo.base.aac.model.dialogModule
import com.raldezo.base.aac.model.titleModule
import com.raldezo.base.aac.model.tokenModule
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.event.NetworkStatusEvent
import com.raldezo.dividedroad.aac.bean.PrivacyPolicyType
import com.raldezo.dividedroad.aac.model.request.requestModule
import com.raldezo.dividedroad.aac.viewmodel.calendarModule
import com.raldezo.dividedroad.aac.viewmodel.challengeModule
import com.raldezo.dividedroad.aac.viewmodel.loginModule
import com.raldezo.dividedroad.aac.viewmodel.submitChallengDataModule
import com.raldezo.dividedroad.aac.viewmodel.trainModule
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.lblelink.LBLeLinkHelper
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

/**
 * 应用：启动时装好依赖注入（Koin）的各个模块，用户同意隐私协议后才初始化微信等 SDK 和埋点，
 * 并把网络的断开、恢复用 NetworkStatusEvent 通知各页面。
 */
class BaseApplicationApp : BaseApplication() {

    private var sdkInitialized = false

    /** 乐播投屏，同意隐私协议、初始化 SDK 后才有 */
    @JvmField
    var lbLeLinkHelper: LBLeLinkHelper? = null

    /** 无网络时显示的提示弹窗（NetworkUnavailableDialog），BaseAppDismissAction 关掉它 */
    @JvmField
    var netUnavailablePopup: BasePopupView? = null

    override fun onCreate() {
        super.onCreate()
        startKoin()
        watchNetwork()
        // An absent key reads as -1, which no ordinal equals, so a fresh install starts without
        // the SDKs until the user agrees.
        if (PreferenceUtil.getPreferences().getInt(PRIVACY_POLICY_KEY, -1) == PrivacyPolicyType.Agreen.ordinal) {
            initSdk()
        }
    }

    private fun startKoin() {
        // 同一进程里再次创建应用（测试）时先停掉上一次的
        GlobalContext.getOrNull()?.let { GlobalContext.stop() }
        GlobalContext.start(
            KoinApplication.create().modules(
                listOf(titleModule, tokenModule, dialogModule, requestModule, calendarModule, trainModule, loginModule,
                    submitChallengDataModule, challengeModule, selectModule)
            )
        )
    }

    /**
     * 同意隐私协议后初始化第三方 SDK 和埋点；重复调用只做一次
     */
    fun initSdk() {
        if (sdkInitialized) return
        // The flag is set before the setup steps, so a setup that throws part way is not tried
        // again.
        sdkInitialized = true
        wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true).also { it.registerApp(WECHAT_APP_ID) }
        SensorsDataUtil.setup()
        // The helper is also stored in LBLeLinkHelper.instance, so code without the application
        // can reach the same object.
        lbLeLinkHelper = LBLeLinkHelper(this).also { LBLeLinkHelper.instance = it }
    }

    private fun watchNetwork() {
        // Without a ConnectivityManager no callback is registered and no network events are
        // posted.
        val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                EventBus.getDefault().post(NetworkStatusEvent(true))
            }

            override fun onLost(network: Network) {
                EventBus.getDefault().post(NetworkStatusEvent(false))
            }
        })
    }

    companion object {
        const val PRIVACY_POLICY_KEY = "privacy_Policy_is_agreen"
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

        /**
         * Because it is lateinit, reading wxApi before initSdk has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var wxApi: IWXAPI

        const val QQ_APP_ID = "YOUR_QQ_APP_ID"

        /** QQ 登录、分享共用的实例 */
        val tencent: Tencent by lazy { Tencent.createInstance(QQ_APP_ID, BaseApplication.getInstance()) }
    }
}
