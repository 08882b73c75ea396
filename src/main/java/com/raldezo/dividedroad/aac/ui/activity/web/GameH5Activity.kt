/*
 * Hosts an H5 game page in a WebView and covers it with a loading overlay until the game is
 * declared playable. initData sets up the WebView. It then either shows the failure layout when
 * offline or calls loadingGameStart, which resets state, restarts the countdown and reloads the
 * URL from the "h5url" extra. The "android" JS interface's onCanPlayGame callback and the timer's
 * onFinish both lead to thisCanPlayGame when online, or to loadingGameFail when offline.
 * mCountDownTimer and isCanPlayGame are shared by those paths: each retry resets them, and
 * thisCanPlayGame and onDestroy clear the timer.
 */
package com.raldezo.dividedroad.aac.ui.activity.web

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.PhoneAppUtil
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.msg.CustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.appinterface.GameH5JsInterface
import com.raldezo.dividedroad.databinding.ActivityGameH5LayoutBinding
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class GameH5Activity : BaseActivity<HomeViewModel, ActivityGameH5LayoutBinding>(), View.OnClickListener {

    /**
     * Length of the loading countdown in seconds; with the 500 ms tick used by startTimer, 5
     * seconds gives about ten ticks before onFinish.
     */
    private val defaultLoadingTime = 5
    /**
     * Reset to false on each retry and set to true only inside thisCanPlayGame on the UI thread.
     */
    private var isCanPlayGame = false
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Lazy, so it is built on first use inside initWeb, after the binding exists; it receives the
     * WebView, this activity and the same "h5url" extra that is loaded.
     */
    private val gameH5JsInterface by lazy { GameH5JsInterface(getBinding()?.webview, this, intent.getStringExtra("h5url")) }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Only these three ids act; any other view id falls through without effect, but the click
        // is still tracked below.
        when (v?.id) {
            R.id.tv_customer -> startActivity(Intent(context, RobotCustomerActivity::class.java))
            // A retry reruns the whole start sequence, including a fresh timer and a reload.
            R.id.iv_loading_try -> loadingGameStart()
            R.id.tv_error_try -> {
                val intent = Intent(context, CustomerActivity::class.java)
                intent.putExtra("showServicePhone", true)
                startActivity(intent)
            }
        }
        // Placed after the when so every click is reported to analytics, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getViewModel(): HomeViewModel {
        return ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_game_h5_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        initWeb()
        // 判断网络情况
        if (PhoneAppUtil.isNoNetwork(context ?: BaseApplication.appContext)) {
            loadingGameFail()
        } else {
            loadingGameStart()
        }
        bindListener()
    }

    private fun bindListener() {
        getBinding()!!.ivBackground.setOnClickListener(this)
        getBinding()!!.tvErrorMessage.setOnClickListener(this)
        getBinding()!!.tvErrorTitle.setOnClickListener(this)
    }


    private fun initWeb() {
        // The analytics WebView bridge and setup run only when analytics is enabled.
        if(SensorsDataUtil.isEnabled()) {
            SensorsDataAPI.sharedInstance().showUpX5WebView(getBinding()?.webview, true)
            SensorsDataUtil.setup()
        }

        val src = EmptyUtil.nullToEmpty(intent.getStringExtra("h5url"))

        val webSettings = getBinding()!!.webview.settings
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //支持缩放
        webSettings.setSupportZoom(true)
        webSettings.loadsImagesAutomatically = true
        getBinding()!!.webview.requestFocus()
        // The page starts loading here, and loadingGameStart loads it again when initData finds a
        // network.
        getBinding()!!.webview.loadUrl(src)
        // Every loadUrl in this class is paired with this call, so the analytics hook sees the
        // same URL the WebView loads.
        JSHookAop.loadUrl(getBinding()!!.webview, src)
        FZDLogUtil.logDebug("url:$src")
        getBinding()!!.webview.webViewClient = webViewClient
        getBinding()!!.webview.webChromeClient = webChromeClient
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //设置 缩放比例
        webSettings.textZoom = 100

        // Downloads are not saved in the app; the URL is handed to an external app through a
        // browsable VIEW intent, and the other download parameters are ignored.
        getBinding()!!.webview.setDownloadListener(
            DownloadListener { url, _, _, _, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        )
        webSettings.javaScriptEnabled = true
        // Lets game audio and video start without a user tap.
        getBinding()?.webview?.settings?.mediaPlaybackRequiresUserGesture = false
        // Page scripts reach the interface under the name "android"; the listener set next is on
        // the same lazy instance, so registering it afterwards still takes effect.
        getBinding()?.webview?.addJavascriptInterface(gameH5JsInterface, "android")
        //接收h5交互
        gameH5JsInterface.listener = object : GameH5JsInterface.OnInterfaceListener {
            //是否可以开始游戏
            override fun onCanPlayGame() {
                // Network is checked again when the page reports readiness, so a page that loaded
                // before going offline still ends on the failure layout.
                if (PhoneAppUtil.isNoNetwork(context ?: BaseApplication.appContext)) {
                    loadingGameFail()
                } else {
                    thisCanPlayGame()
                }
            }
        }
    }

    /**
     * 加载失败时显示失败布局
     */
    private fun loadingGameFail() {
        // The overlay stays visible, with the spinner view swapped for the failure view.
        getBinding()!!.llLoading.visibility = View.VISIBLE
        getBinding()!!.llLoadingView.visibility = View.GONE
        getBinding()!!.llLoadingViewFail.visibility = View.VISIBLE
    }

    private fun loadingGameStart() {
        // The old timer is cancelled before a new one starts, so two countdowns never drive the
        // dots or call onFinish together.
        isCanPlayGame = false
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        getBinding()!!.llLoading.visibility = View.VISIBLE
        getBinding()!!.llLoadingView.visibility = View.VISIBLE
        getBinding()!!.llLoadingViewFail.visibility = View.GONE
        startTimer(defaultLoadingTime)

        val src = EmptyUtil.nullToEmpty(intent.getStringExtra("h5url"))
        getBinding()!!.webview.loadUrl(src)
        JSHookAop.loadUrl(getBinding()!!.webview, src)
    }

    private fun startTimer(second: Int) {
        // Example: ticks 1 to 4 show zero, one, two and three dots, then index resets, so tick 5
        // hides all the dots again.
        mCountDownTimer = object : CountDownTimer(second * 1000L, 500L) {
            var index = 0
            override fun onTick(l: Long) {
                when (++index) {
                    1 -> {
                        getBinding()!!.vLoading1.visibility = View.INVISIBLE
                        getBinding()!!.vLoading2.visibility = View.INVISIBLE
                        getBinding()!!.vLoading3.visibility = View.INVISIBLE
                    }
                    2 -> {
                        getBinding()!!.vLoading1.visibility = View.VISIBLE
                        getBinding()!!.vLoading2.visibility = View.INVISIBLE
                        getBinding()!!.vLoading3.visibility = View.INVISIBLE
                    }
                    3 -> {
                        getBinding()!!.vLoading1.visibility = View.VISIBLE
                        getBinding()!!.vLoading2.visibility = View.VISIBLE
                        getBinding()!!.vLoading3.visibility = View.INVISIBLE
                    }
                    4 -> {
                        getBinding()!!.vLoading1.visibility = View.VISIBLE
                        getBinding()!!.vLoading2.visibility = View.VISIBLE
                        getBinding()!!.vLoading3.visibility = View.VISIBLE
                    }
                }

                if (index >= 4) {
                    index = 0
                }
            }

            // Expiry counts as ready when online, so the overlay is lifted after about five
            // seconds even if the page never calls back.
            override fun onFinish() {
                if (PhoneAppUtil.isNoNetwork(context ?: BaseApplication.appContext)) {
                    loadingGameFail()
                } else {
                    thisCanPlayGame()
                }
            }
        }
        mCountDownTimer?.start()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Z3 机型竖屏适配
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            val isPortrait = "portrait" == intent.getStringExtra("z3orientation")
            val isZ3 = "Z3" == Build.MODEL
            if (isPortrait && isZ3) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
            }
        }

        // 全屏显示
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
        // Orientation and the hidden status bar are both set before super.onCreate runs.
        super.onCreate(savedInstanceState)
    }


    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var override = false
            // http and https links stay inside this WebView; false is returned after the explicit
            // load.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url)
                JSHookAop.loadUrl(view, url)
            } else if (!TextUtils.isEmpty(url) && url.startsWith("data:text/html;charset=utf-8,")) {
                // 什么都不做
            } else {
                // Other schemes go to the system; an exception such as no matching activity is
                // caught and printed, and true stops the WebView from loading the link itself.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                override = true
            }
            return override
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Any SSL error cancels the request instead of proceeding.
            handler?.cancel()
        }

        override fun onPageFinished(view: WebView, url: String) {
        }
    }

    private var webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Once the bar is hidden at 95 percent, nothing here shows it again, so later retries
            // show no progress bar.
            getBinding()!!.progressbar.progress = newProgress
            //超过百分之95时进度条消失
            if (newProgress >= 95) {
                getBinding()!!.progressbar.visibility = View.GONE
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first walks the WebView history and consumes the key event.
        if (keyCode == KeyEvent.KEYCODE_BACK && getBinding()!!.webview.canGoBack()) {
            getBinding()!!.webview.goBack()
            return true
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // At the start of the history, the interface is told to quit before the default back
            // handling runs.
            gameH5JsInterface.quit()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The timer is cancelled so its ticks and onFinish cannot touch the views after destroy;
        // the WebView is released before super.onDestroy.
        mCountDownTimer?.cancel()
        mCountDownTimer = null

        gameH5JsInterface.destroyWebView()
        super.onDestroy()
    }

    override fun hideLoading() {
        context
        // Dismisses the shared loading dialog.
        ViewLoadingFix.dismiss()
    }

    override fun showLoading() {
        showLoading(false)
    }

    override fun showMessageCode(code: Int, message: String?) {
        showMessage(message)
    }

    override fun isSetBar(): Boolean {
        // The status bar is already hidden with ImmersionBar in onCreate.
        return false
    }

    override fun finishNetwork() {
    }

    override fun networkException() {
    }

    override fun refresh() {
    }


    fun thisCanPlayGame() {
        // Can be reached from the JS interface listener, whose thread is not guaranteed to be the
        // UI thread, so the state and view changes are posted there; calling it again is harmless
        // because the timer is null-checked.
        runOnUiThread {
            isCanPlayGame = true
            mCountDownTimer?.cancel()
            mCountDownTimer = null
            getBinding()!!.llLoading.visibility = View.GONE
        }
    }

}
