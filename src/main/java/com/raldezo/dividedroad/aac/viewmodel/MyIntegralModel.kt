/*
 * Holds two LiveData slots, a tag list and a good detail, for observers to watch. dataType is 0,
 * getData is empty and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.MyGoodDetailResponse

class MyIntegralModel : BaseObservable(),IModel {
    var tags= MutableLiveData<ListModel>()
    var detail= MutableLiveData<MyGoodDetailResponse>()

    override fun dataType(): Int=0

    override fun getData(): CharSequence = ""

    override fun onDestroy() {
    }
}
