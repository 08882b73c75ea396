/*
 * Describes one element by its URLs, ids, texts, price and sort order. Every constructor parameter
 * has a default, so it can be built with no arguments.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ModelElementData constructor(
    var detailUrl: String? = null,
    var id: String? = null,
    var imgUrl: String? = null,
    var isEnter: Boolean = false,
    var isLogin: Boolean = true,
    var markId: String? = null,
    var price: String? = null,
    var signId: String? = null,
    var sort: Int = 0,
    var subTitle: String? = null,
    var tips: String? = null,
    var title: String? = null,
    var verison: String? = null
):Serializable
