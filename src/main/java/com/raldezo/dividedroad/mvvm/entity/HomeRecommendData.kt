/*
 * Home recommendation sections as nullable lists that start null, so callers must handle a missing
 * list as well as an empty one.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class HomeRecommendData : Serializable {
    var banners: List<ModelElementData>? = null
    var menusList: List<HomeMenuList>? = null
    var books: List<ModelElementData>? = null
    var menus: List<ModelElementData>? = null
    var recommends: List<ModelElementData>? = null
}
