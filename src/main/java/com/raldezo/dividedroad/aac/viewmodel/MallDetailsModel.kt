/*
 * Holds a goods id and title for a detail request, plus LiveData that MallDetailsViewModel fills
 * with the response.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.MallDetailsResponse

class MallDetailsModel : IModel {
    var goodsId: String? = ""
    var goodsTitle: String? = ""
    val mallDetailsResponse = MutableLiveData<MallDetailsResponse>()
    override fun getData(): CharSequence = ""
    override fun dataType(): Int = 0
    override fun onDestroy() {

    }
}
