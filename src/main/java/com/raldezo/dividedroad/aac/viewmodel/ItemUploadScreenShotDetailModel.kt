/*
 * Holds a LiveData that ItemUploadScreenShotDetailViewModel fills with a fetched
 * ReviewDetailRespons; the IModel methods return 0 and empty text, and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.ReviewDetailRespons

class ItemUploadScreenShotDetailModel : IModel {
    override fun dataType(): Int = 0
    override fun getData(): CharSequence = ""
    override fun onDestroy() {
    }

    val reviewDetailRspons: MutableLiveData<ReviewDetailRespons> = MutableLiveData()
}
