/*
 * Holds one goods entry's detail as nullable fields; title, image URL, integral and stock read
 * back as empty strings rather than null, and the class can be data-bound and serialized.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import java.io.Serializable

class GoodDetailResponse : BaseObservable(), Serializable {


    var catId: String? = null
    var catType: Int? = null
    var createTime: String? = null
    var goodsDetail: String? = null
    var goodsNo: String? = null
    var goodsStatus: Int? = null
    var goodsTitle: String? = null
        get() = field ?: ""
    var goodsType: Int? = null
    var id: String? = null
    var imageUrl: String? = null
        get() = field ?: ""
    var integral: String? = null
        get() = field ?: ""
    var soldNums: String? = null
    var stockNums: String? = null
        get() = field ?: ""
    var thumbUrl: String? = null

    /**
     * True only when catType is exactly 2; null gives false.
     */
    val sport: Boolean
        get() = catType == 2


    companion object {

        private const val serialVersionUID = -8608283233861363036L
    }
}
