/*
 * Holds one guide page image as a remote address string and a drawable resource id.
 */
package com.raldezo.dividedroad.mvvm.entity

import androidx.annotation.DrawableRes
import java.io.Serializable

class GuidePageResponse : Serializable {
    /**
     * id
     */
    var id: String? = ""
    /**
     * 图片地址 imageUrl
     */
    var imageUrl: String? = ""
    /**
     * 本地图片资源
     */
    @DrawableRes
    var imageDrawable: Int? = null
}
