/*
 * Describes one app release, with its version number, download link and force-update flag. It also
 * says whether an agreement prompt should be shown, and gives that prompt's type, content and
 * reading time. Its display data is always empty.
 */
package com.raldezo.base.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class AppVersionResponse : BaseObservable(), IModel {
    var appName           :String? = null
    /**
     * 更新链接
     */
    var downloadLink      :String? = null
    /**
     * 强制更新  0-否  1-是
     */
    var whetherForceUpdate:Int?    = null

    var versionNumber     :String? = null

    var createTime        :String? = null

    var id                :String? = null
    /**
     * 协议阅读时间
     */
    var readTime          :Int     = 0
    /**
     * 是否需要弹出协议
     */
    var protocolBoolean   :Boolean = false
    /**
     * 协议类型
     */
    var protocolType      :String  = ""

    var protocolContent   :String  = ""

    /**
     * This is true only when whetherForceUpdate is exactly 1, so a null value and 0 both give
     * false.
     */
    val isForce get() = whetherForceUpdate == 1

    companion object{
        private const val serialVersionUID = 1204926782310120414L
        const val tag                      = "version"
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return 0
    }
}
