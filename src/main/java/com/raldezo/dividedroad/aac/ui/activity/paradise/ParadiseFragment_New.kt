/*
 * Hosts a game web page in a WebView behind a loading overlay with a timeout timer and a
 * JavaScript bridge. initData sets up the WebView, its clients and the bridge, then either shows
 * the failure view or calls startLoading. startLoading runs a 5-second dot animation and loads
 * GAME_URL_HOST. The overlay is hidden by ThisCanPlayGameRunnable when the page calls
 * onCanPlayGame, or when the timer ends while the network is up. The WebViewClient keeps
 * pageLoaded, mainFrameError and failedUrl up to date, and refreshGameState reads them when the
 * fragment resumes, is shown again or receives a FenbiChangeEvent.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.CountDownTimer
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.PhoneAppUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.msg.CustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.appinterface.GameH5JsInterface
import com.raldezo.dividedroad.databinding.FragmentParadiseNewBinding
import com.raldezo.dividedroad.event.FenbiChangeEvent
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.java.KoinJavaComponent

class ParadiseFragment_New : BaseFragment<FragmentParadiseNewBinding>(), View.OnClickListener {
    /**
     * Cleared in onPageStarted and set in onPageFinished; refreshGameState does nothing while it
     * is false.
     */
    private var pageLoaded = false

    /** 标志：主框架是否加载失败 */
    private var mainFrameError = false

    /** 标志：加载失败的URL */
    private var failedUrl: String? = null
    /**
     * Assigned only in initData, so onHiddenChanged and refreshGameState must not reach it before
     * initData has run.
     */
    private lateinit var webView: WebView

    /** 标志：是否初始化 */
    private var initialized = false
    override fun onLayout(): Int {
        return R.layout.fragment_paradise_new
    }

    companion object {
        const val loadingState = 0
        /**
         * Used as the first page loaded, as the reference host for isGameUrl, and as an argument
         * to GameH5JsInterface.
         */
        private const val GAME_URL_HOST = "https://dressup.app.example"
    }

    /**
     * 是否为游戏页面地址（仅游戏页面在内嵌WebView中打开）
     */
    private fun isGameUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val gameUri = Uri.parse(GAME_URL_HOST)
        return "https".equals(uri.scheme, ignoreCase = true) &&
            gameUri.host.equals(uri.host, ignoreCase = true) &&
            (uri.port == -1 || uri.port == 443)
    }

    /**
     * 加载超时定时器
     */
    var loadingTimer: CountDownTimer? = null

    /**
     * 标识本Fragment是否被隐藏
     */
    private var hidden = false

    /**
     * Keeps the overlay up but swaps the animation for the failure view, whose retry button calls
     * startLoading again.
     */
    private fun showLoadFailed() {
        getBinding().llLoading.visibility = View.VISIBLE
        getBinding().llLoadingView.visibility = View.GONE
        getBinding().llLoadingViewFail.visibility = View.VISIBLE
    }

    /**
     * 5 seconds gives a 5000 ms timer with 500 ms ticks, so about ten ticks before onFinish.
     */
    private val timeoutSeconds = 5

    private fun startLoading() {
        // Cancels any earlier timer first so that a retry does not leave two timers whose onFinish
        // calls would both fire.
        loadingTimer?.cancel()
        loadingTimer = null
        getBinding().llLoading.visibility = View.VISIBLE
        getBinding().llLoadingView.visibility = View.VISIBLE
        getBinding().llLoadingViewFail.visibility = View.GONE
        loadingTimer = object : CountDownTimer(timeoutSeconds * 1000L, 500) {
            var num = 0
            override fun onTick(millisUntilFinished: Long) {
                // num cycles 1 to 4, showing zero, one, two and then three dots, so one full cycle
                // takes about 2 seconds.
                num += 1
                when (num) {
                    1 -> {
                        getBinding().vLoading1.visibility = View.INVISIBLE
                        getBinding().vLoading2.visibility = View.INVISIBLE
                        getBinding().vLoading3.visibility = View.INVISIBLE
                    }
                    2 -> {
                        getBinding().vLoading1.visibility = View.VISIBLE
                        getBinding().vLoading2.visibility = View.INVISIBLE
                        getBinding().vLoading3.visibility = View.INVISIBLE
                    }
                    3 -> {
                        getBinding().vLoading1.visibility = View.VISIBLE
                        getBinding().vLoading2.visibility = View.VISIBLE
                        getBinding().vLoading3.visibility = View.INVISIBLE
                    }
                    4 -> {
                        getBinding().vLoading1.visibility = View.VISIBLE
                        getBinding().vLoading2.visibility = View.VISIBLE
                        getBinding().vLoading3.visibility = View.VISIBLE
                    }
                    else -> {}
                }
                // Resetting after 4 makes the next tick start the cycle again at 1 with no dots.
                if (num >= 4) {
                    num = 0
                }
            }

            // Timeout path: with no network the failure view is shown; otherwise the overlay is
            // removed even though onCanPlayGame never arrived. If onCanPlayGame did arrive, the
            // timer was already cancelled and this does not run.
            override fun onFinish() {
                if (PhoneAppUtil.isNoNetwork(context ?: BaseApplication.appContext)) {
                    // 网络异常
                    showLoadFailed()
                } else {
                    activity?.runOnUiThread(ThisCanPlayGameRunnable(this@ParadiseFragment_New))
                }
            }
        }
        loadingTimer?.start()
        // The timer starts before the load so that the timeout covers the whole page load.
        val gameUrlHost = GAME_URL_HOST
        webView.loadUrl(gameUrlHost)
        // Each loadUrl in this class is paired with JSHookAop.loadUrl using the same view and URL.
        JSHookAop.loadUrl(webView, gameUrlHost)
    }

    /**
     * Can only show the failure view and never hides it. It does nothing before initData.
     */
    private fun checkNetworkState() {
        if (!initialized)
            return
        val context = context ?: BaseApplication.appContext
        if (PhoneAppUtil.isNoNetwork(context)) {
            showLoadFailed()
        }
    }

    /**
     * Has three outcomes: nothing while the page is unfinished; a reload of failedUrl after a
     * main-frame error (skipped if that URL is blank); otherwise asking the page to update through
     * the bridge.
     */
    fun refreshGameState() {
        if (!pageLoaded) {
            return
        }
        //  web页面加载失败，重新加载
        if (mainFrameError) {
            val errorUrl = failedUrl
            if (errorUrl.isNullOrBlank()) {
                return
            }
            // The reload fires onPageStarted, which clears mainFrameError and failedUrl before the
            // new attempt.
            webView.loadUrl(errorUrl)
            JSHookAop.loadUrl(webView, errorUrl)
        } else {
            gameInterface.updateNewParadise()
        }
    }

    override fun initData() {
        // Set first so that later lifecycle calls to checkNetworkState take effect.
        initialized = true
        // Undone in onDestroy, not onDestroyView.
        EventBus.getDefault().register(this)
        webView = getBinding().webview
        if (SensorsDataUtil.isEnabled()) {
            SensorsDataAPI.sharedInstance().showUpX5WebView(webView, true)
            SensorsDataUtil.onWebViewAttached()
        }
        webView.settings.apply {
            domStorageEnabled = true
            // With no cache, every load, including retries, goes to the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            defaultTextEncodingName = "utf-8"
            loadWithOverviewMode = true
        }
        // Clients and the bridge are attached before startLoading issues the first loadUrl, so
        // they apply from the first page.
        webView.webViewClient = viewClient
        webView.webChromeClient = chromeClient
        webView.settings.javaScriptEnabled = true
        // The page sees the bridge as the global object "android"; onDestroy removes it under the
        // same name.
        webView.addJavascriptInterface(gameInterface, "android")

        // The callback touches views, so both outcomes are posted to the UI thread; nothing
        // happens if the activity is gone.
        gameInterface.listener = object : GameH5JsInterface.OnInterfaceListener {
            override fun onCanPlayGame() {
                val context = context ?: BaseApplication.appContext
                if (PhoneAppUtil.isNoNetwork(context)) {
                    // 无网络
                    activity?.runOnUiThread { showLoadFailed() }
                } else {
                    activity?.runOnUiThread(ThisCanPlayGameRunnable(this@ParadiseFragment_New))
                }
            }
        }

        val tokenModel = KoinJavaComponent.get<TokenModel>(TokenModel::class.java)
        val context = context ?: BaseApplication.appContext
        // When the first attempt finds no network, no page is loaded, so pageLoaded stays false
        // and refreshGameState does nothing until a retry succeeds.
        if (PhoneAppUtil.isNoNetwork(context)) {
            // 无网络
            showLoadFailed()
        } else {
            startLoading()
        }
        getBinding().ivLoadingTry.setOnClickListener(this)
        getBinding().tvTitle.setOnClickListener(this)
        getBinding().tvCustomer.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // The retry button restarts the timer and load; tv_title opens CustomerActivity with
        // showServicePhone=true; tv_customer opens RobotCustomerActivity. Every click, including
        // unmatched ids, is tracked afterwards.
        when (v?.id) {
            R.id.iv_loading_try -> {
                startLoading()
            }
            R.id.tv_title -> {
                val intent = Intent(context, CustomerActivity::class.java)
                intent.putExtra("showServicePhone", true)
                startActivity(intent)
            }
            R.id.tv_customer -> {
                startActivity(Intent(context, RobotCustomerActivity::class.java))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 游戏api调用拦截js接口
     */
    private val gameInterface: GameH5JsInterface by lazy {
        // Created on first use in initData; requireActivity throws if the fragment is not attached
        // at that moment.
        GameH5JsInterface(binding?.webview, requireActivity(), GAME_URL_HOST)
    }

    override fun onDestroy() {
        // Cancelling here keeps onTick and onFinish from touching the binding after destruction.
        loadingTimer?.cancel()
        loadingTimer = null
        EventBus.getDefault().unregister(this)
        val webView = binding?.webview
        // Bridge teardown is skipped when the binding is already gone.
        if (webView != null) {
            gameInterface.destroyWebView()
            webView.settings.javaScriptEnabled = false
            webView.removeJavascriptInterface("android")
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        FZDLogUtil.logMessage("ParadiseFragment_New", "onDestroyView...")
        super.onDestroyView()
    }

    /**
     * 标识从后台回到前台
     */
    private var resumePending = true

    override fun onPause() {
        super.onPause()
        resumePending = true
    }

    /**
     * Refresh runs on every resume while the fragment is shown. The network check runs once per
     * pause/resume cycle. The two conditions read different flags: the local hidden field and
     * Fragment.isHidden.
     */
    override fun onResume() {
        super.onResume()
        if (!hidden) {
            refreshGameState()
        }
        if (resumePending && !isHidden) {
            checkNetworkState()
            resumePending = false
        }
    }

    /**
     * Pauses or resumes the WebView to match visibility and refreshes only on show. Both
     * directions end with checkNetworkState, which can only show the failure view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (!hidden) {
            webView.onResume()//恢复WebView的所有操作，包括动画和地理定位等
            refreshGameState()
        } else {
            webView.onPause()//暂停WebView渲染等操作，如果WebView在后台，系统的Timer和WebView的相关操作都会被停止
        }
        checkNetworkState()
    }

    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding?.progressBar?.progress = newProgress
            // Once hidden at 95 percent, the bar is never made visible again anywhere in this
            // class.
            if (newProgress >= 95) {
                binding?.progressBar?.visibility = View.GONE
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * Every FenbiChangeEvent posted to the default bus triggers a refresh, which does nothing
     * until a page has finished loading.
     */
    @Subscribe
    fun onFenbiChange(event: FenbiChangeEvent) {
        refreshGameState()
    }

    private val viewClient: WebViewClient = object : WebViewClient() {

        //  load by url
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return when {
                url.startsWith("http:") || url.startsWith("https:") -> {
                    if (isGameUrl(url)) {
                        // Loading the game URL here and returning true keeps the navigation in the
                        // WebView with a single load.
                        var isOverrideUrl = true
                        view.loadUrl(url)
                        JSHookAop.loadUrl(view, url)
                        isOverrideUrl
                    } else {
                        // 非游戏页面交给系统浏览器打开
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                        } catch (e: Exception) {
                            // startActivity throws when no app can handle the URL; the navigation
                            // is still consumed.
                            e.printStackTrace()
                        }
                        true
                    }
                }
                url.isNotEmpty() && url.startsWith("data:text/html;charset=utf-8,") -> {
                    false
                }
                else -> {
                    try {
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    //不是http,https,data等开头的，则屏蔽掉,防闪退
                    true
                }
            }
        }

        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            // Resetting on every start means an error flag only describes the load currently in
            // progress.
            super.onPageStarted(view, s, bitmap)
            // 页面开始加载，重置状态
            pageLoaded = false
            mainFrameError = false
            failedUrl = null
        }

        override fun onPageFinished(view: WebView, url: String) {
            // 页面加载完成
            pageLoaded = true
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)

            // 仅处理主框架的错误
            if (request.isForMainFrame) {
                failedUrl = request.url.toString()
                mainFrameError = true
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // 证书校验失败时取消加载
            handler.cancel()
        }
    }
}
