package com.raldezo.dividedroad.utils.sensorsdata

import android.view.View
import org.json.JSONObject
import java.util.WeakHashMap

/**
 * 神策埋点的入口。埋点在用户同意隐私协议后由 setup() 打开，之前 isEnabled() 为 false，
 * 各处的埋点都不做。点击埋点的属性挂在 View 上，点击时随点击事件一起上报（上报由 SDK 做）。
 */
object SensorsDataUtil {

    private var enabled = false

    private val viewProperties = WeakHashMap<View, JSONObject>()

    /**
     * 打开埋点
     */
    @JvmStatic
    fun setup() {
        enabled = true
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    /**
     * 属性表转成上报用的 JSONObject；null 得 null
     */
    @JvmStatic
    fun toJsonObject(properties: Map<String, Any?>?): JSONObject? =
        properties?.let { JSONObject(it) }

    /**
     * 给 View 挂上点击时上报的元素属性；埋点关闭或没有属性时不挂
     */
    @JvmStatic
    fun setViewProperties(view: View?, properties: JSONObject?) {
        if (!enabled || view == null || properties == null) return
        viewProperties[view] = properties
    }

    /**
     * 登录、网页挂上埋点、属性上报之后，SDK 已经做完了要做的事，这里没有自己的事。
     */
    @JvmStatic
    fun onLogin() {
    }

    @JvmStatic
    fun onWebViewAttached() {
    }

    @JvmStatic
    fun flush() {
    }

    /**
     * 退出登录：清掉挂在各个 View 上的属性
     */
    @JvmStatic
    fun reset() {
        viewProperties.clear()
    }
}
