/*
 * Connects JavaScript in a WebView page to the native app, in both directions. The page calls
 * callNative with a JSON string holding func and params. That string is parsed into a
 * GameParamsModel and matched against GameFuncEnum names. A matching branch runs a native action
 * and, for data requests, answers through callJS with the same model and its params filled in.
 * quit and updateNewParadise push events the other way by posting to the WebView. webView and
 * activity are shared by all of these and cleared by destroyWebView, so every use goes through a
 * null-safe call and destroyWebView should come last.
 */
package com.raldezo.dividedroad.appinterface

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.cache.key.CommonHelper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lxj.xpopup.XPopup
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.DensityUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.aac.ui.activity.web.H5Activity
import com.raldezo.dividedroad.aac.viewmodel.GameFuncEnum
import com.raldezo.dividedroad.aac.viewmodel.GameParamsModel
import com.raldezo.dividedroad.aac.viewmodel.GameTokenModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.ShareImageModel
import com.raldezo.dividedroad.aac.viewmodel.ShareWebPageModel
import com.raldezo.dividedroad.aac.viewmodel.UserIdModel
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.common.ShareWebPageUrlDialog
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.ui.mine.ShareH5ImageDialog
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

/**
 * webView and activity are var so destroyWebView can drop them; any work that runs later then
 * finds null and does nothing.
 */
class GameH5JsInterface(
    var webView: WebView?,
    var activity: Activity?,
    /** The page the app loads into [webView]; only a page of its origin is handed the token. */
    private val appPageUrl: String?
) {

    /**
     * Called straight from callNative on the JavaScript bridge thread, not the UI thread, when the
     * page sends canPlayGame.
     */
    var listener: OnInterfaceListener? = null

    interface OnInterfaceListener {
        fun onCanPlayGame()
    }

    /**
     * After this, quit, updateNewParadise and any pending runOnUiThread blocks still run, but
     * their webView and activity calls become no-ops.
     */
    fun destroyWebView() {
        webView?.apply {
            stopLoading()
            removeAllViewsInLayout()  // 移除所有子控件。
            removeAllViews()
            CookieSyncManager.getInstance().stopSync()
            destroy()
        }
        webView = null
        activity = null
    }

    /**
     * 退出游戏：在主线程通知网页
     */
    fun quit() {
        // QuitRunnable reads webView only when it runs, so a destroy in between skips the call
        // instead of touching a destroyed view.
        webView?.post(QuitRunnable(this))
    }

    /**
     * 更新乐园：在主线程通知网页刷新数据
     */
    fun updateNewParadise() {
        // evaluateJavascript has to run on the UI thread, so the event goes through post rather
        // than being sent directly.
        webView?.post {
            val params = GameParamsModel(
                "updateNewParadise",
                null
            )
            FZDLogUtil.logDebug("参数:${Gson().toJson(params)}")
            // The JSON is wrapped in single quotes, so the page's callJS receives it as one string
            // argument, not as an object.
            webView?.evaluateJavascript(
                "javascript:" + "callJS('" + Gson().toJson(
                    params
                ) + "')",
                UpdateNewParadiseCallback()
            )
        }
    }

    /** Scheme, host and port of [url]; null for a url without a host. */
    private fun originOf(url: String?): String? {
        // The origin key always includes the port. When the url names none, Uri.port is -1, so the
        // key ends in ":-1". A url that spells out its default port therefore does not match one
        // that leaves it out.
        val uri = Uri.parse(url ?: return null)
        return uri.host?.let { "${uri.scheme?.lowercase()}://${it.lowercase()}:${uri.port}" }
    }

    /**
     * webView  js
     * @param funParams String params = "{\"func\": \"" + func + "\" , \"params\": {" + js方法 + "}}";
     *
     * @see com.raldezo.dividedroad.aac.viewmodel.GameFuncEnum
     */
    @JavascriptInterface
    fun callNative(funParams: String) {
        FZDLogUtil.logDebug("params:$funParams")
        // Enum constant names are distinct, so at most one of the branches below matches. An
        // unknown func does nothing.
        val game = Gson().fromJson(funParams, GameParamsModel::class.java)
        FZDLogUtil.logDebug("对比的参数:${GameFuncEnum.getToken.name}--------------${game.func}")
        //游戏是否可以玩
        if (!TextUtils.isEmpty(game.func) && game.func == GameFuncEnum.canPlayGame.name) {
            listener?.onCanPlayGame()
        }
        //获取token
        if (!TextUtils.isEmpty(game.func) && game.func == GameFuncEnum.getToken.name) {
            FZDLogUtil.logDebug("调用getToken方法")
            activity?.runOnUiThread {
                // webView.url is read inside the UI-thread block because WebView methods must be
                // called on that thread.
                val origin = originOf(webView?.url)
                // The token goes out only when the loaded page's origin equals appPageUrl's. If
                // appPageUrl is null or has no host, its origin is null and nothing is sent.
                if (origin == null || origin != originOf(appPageUrl)) return@runOnUiThread
                val tokenModel: TokenModel = KoinJavaComponent.get(TokenModel::class.java)
                val token = Gson().toJson(
                    GameTokenModel(
                        tokenModel.authToken.toString(),
                        AppConfig.appHost
                    )
                )
                // Replacing params while keeping func lets the page match this reply to its
                // getToken request.
                game.params = Gson().fromJson(token, JsonElement::class.java)
                FZDLogUtil.logDebug("参数:${Gson().toJson(game)}")
                webView?.evaluateJavascript(
                    "javascript:callJS('" + Gson().toJson(
                        game
                    ) + "')"
                ) { value: String? ->
                    CommonHelper.logFzdMessage("返回值", value)
                    //h5返回值
                }
            }
        }
        //退出H5页面
        if (!TextUtils.isEmpty(game.func) && game.func == GameFuncEnum.quit.name) {
            activity?.finish()
        }
        //获取状态栏高度
        if (!TextUtils.isEmpty(game.func) && game.func == GameFuncEnum.getSafearea.name) {
            activity?.runOnUiThread {
                // The fixed 25 dp is turned into pixels and rounded up. For example, density 2.75
                // gives 68.75, which becomes 69.0 and is sent as "69.0".
                val f = 25f //状态栏高度 dp
                val ceil: Double
                if (activity != null) {
                    FZDLogUtil.logDebug("获取状态栏高度:" + Math.ceil((f * activity!!.resources.displayMetrics.density).toDouble()))
                    ceil = Math.ceil((f * activity!!.resources.displayMetrics.density).toDouble())
                } else {
                    // This branch covers the case where destroyWebView cleared activity between
                    // posting and running.
                    ceil = DensityUtil.dp2px(25f).toDouble()
                }
                val jsonObject = JsonObject()
                jsonObject.addProperty("safearea", ceil.toString())
                // Width and height are in pixels. If webView is null, the nullable Int's toString
                // yields "null".
                jsonObject.addProperty(
                    "webviewWidth",
                    webView?.width.toString()
                )
                jsonObject.addProperty(
                    "webviewHeight",
                    webView?.height.toString()
                )
                game.params = Gson().fromJson(Gson().toJson(jsonObject), JsonElement::class.java)
                FZDLogUtil.logDebug("传递给游戏的参数:${Gson().toJson(game)}")
                webView?.evaluateJavascript(
                    "javascript:callJS('" + Gson().toJson(
                        game
                    ) + "')"
                ) { value: String? ->
                    CommonHelper.logFzdMessage("返回值", value)
                }
            }
        }
        //原生页面跳转
        if (!TextUtils.isEmpty(game.func) && game.func == GameFuncEnum.routeSkip.name) {
            activity?.runOnUiThread {
                val modelElementData: ModelElementData =
                    if (game.params.isJsonPrimitive) {
                        Gson().fromJson((game.params).asString, ModelElementData::class.java)
                    } else {
                        Gson().fromJson(game.params, ModelElementData::class.java)
                    }
                RouteSkipPageHelper.skip(
                    activity as Context,
                    modelElementData
                )
            }
        }
        //展示Toast
        if (!TextUtils.isEmpty(game.func) && game.func == GameFuncEnum.showToast.name) {
            // A string primitive is shown without its quotes. Any other value is shown as JSON
            // text; the number 3, for example, shows as "3".
            ToastUtils.showShortToast(game.params.let { if (it is JsonPrimitive && it.isString) it.asString else it.toString() })
        }
        //获取id
        if (!TextUtils.isEmpty(game.func) && game.func == GameFuncEnum.getAccountId.name) {
            activity?.runOnUiThread {
                // Only an H5Activity host supplies extraParam and extraValue. Under any other host
                // the request gets no reply.
                if (activity != null && activity is H5Activity) {
                    val activity = activity as H5Activity
                    val loginModel =
                        GlobalContext.get().koin.rootScope.get(LoginModel::class, null, null) as LoginModel
                    val id = loginModel.id
                    // A null extraParam is sent as an empty string, while extraValue is passed
                    // through unchanged.
                    val extraParam = activity.extraParam ?: ""
                    val extraValue = activity.extraValue
                    val userIdModel = UserIdModel(id, extraParam, extraValue)
                    game.params =
                        Gson().fromJson(Gson().toJson(userIdModel), JsonElement::class.java)
                    FZDLogUtil.logDebug("参数:${Gson().toJson(game)}")
                    webView?.evaluateJavascript(
                        "javascript:" + "callJS('" + Gson().toJson(
                            game
                        ) + "')"
                    ) { value: String? ->
                        CommonHelper.logFzdMessage("返回值", value)
                        //h5返回值
                    }
                }
            }
        }
        //分享图片
        if (!TextUtils.isEmpty(game.func) && game.func == GameFuncEnum.shareImage.name) {
            activity?.runOnUiThread {
                if (activity != null) {
                    val activity = activity
                    val shareImageModel = Gson().fromJson(
                        game.params,
                        ShareImageModel::class.java
                    )
                    // The host activity must be a FragmentActivity, or the cast throws.
                    ShareH5ImageDialog(activity as FragmentActivity, shareImageModel).show()
                }
            }
        }
        //分享H5网页
        if (!TextUtils.isEmpty(game.func) && game.func == GameFuncEnum.shareWebPage.name) {
            activity?.runOnUiThread {
                val activity = activity
                if (activity != null) {
                    val dialog = ShareWebPageUrlDialog(
                        activity,
                        Gson().fromJson(game.params, ShareWebPageModel::class.java)
                    )
                    XPopup.Builder(activity)
                        .asCustom(dialog)
                    dialog.show()
                }
            }
        }
    }


    /**
     * Logs what the page's callJS returned. evaluateJavascript delivers that value as a
     * JSON-encoded string.
     */
    class UpdateNewParadiseCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            CommonHelper.logFzdMessage("返回值", value)
        }
    }

    class UpdateUserInfoCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            CommonHelper.logFzdMessage("返回值", value)
        }
    }

    class UpdateFriendApplyCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            CommonHelper.logFzdMessage("返回值", value)
        }
    }

    class UpdateDressUpCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            CommonHelper.logFzdMessage("返回值", value)
        }
    }

    /**
     * 键盘事件变化
     */
    class KeyboardEventChangeRunnable : Runnable {
        override fun run() {
            val params = GameParamsModel(
                "KeyboardEventChange",
                null
            )
            FZDLogUtil.logDebug("参数:${Gson().toJson(params)}")
            throw NullPointerException()
        }
    }

    object KeyboardEventChangeCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            CommonHelper.logFzdMessage("返回值", value)
        }
    }

    /**
     * 退出游戏
     */
    class QuitRunnable(private val jsInterface: GameH5JsInterface) : Runnable {
        /**
         * Sends the quit event with null params, using the webView current at run time.
         */
        override fun run() {
            val params = GameParamsModel(
                "quit",
                null
            )
            FZDLogUtil.logDebug("参数:${Gson().toJson(params)}")
            jsInterface.webView?.evaluateJavascript(
                "javascript:" + "callJS('" + Gson().toJson(
                    params
                ) + "')",
                QuitCallback
            )
        }
    }

    /**
     * Holds no state, so one instance serves every QuitRunnable.
     */
    object QuitCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            CommonHelper.logFzdMessage("返回值", value)
        }
    }

}
