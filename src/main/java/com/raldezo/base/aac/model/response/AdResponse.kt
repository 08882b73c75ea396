/*
 * Holds one ad item, made of an image, a link target and a numeric link type from which three
 * boolean flags are derived. It is an IModel whose display data is always empty.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.base.IModel

class AdResponse : IModel{
    var id            : String? = null
    var imageUrl      : String? = null
    // 广告跳转类型，1-内部链接，2-外部链接，3-打开外部浏览
    var linkType      : Int?    = null
    /**
     * The getters of linkUrl, linkInner and linkParams turn a stored null into an empty string.
     */
    var linkUrl       : String? = null
        get() = field?:""
    var linkInner     :String? = null
        get() = field?:""
    var linkParams    :String? = null
        get() = field?:""
    var adType        : String? = null
    val inner         :Boolean
        get() = linkType == 1

    val outer         :Boolean
        get() = linkType == 2

    val outer_browser :Boolean
        get() = linkType == 3

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return 0
    }

    companion object{
        private const val serialVersionUID = -3545344848703418554L
    }
}
