/*
 * Observable IModel that holds locationDatas, a LiveData for a LocalResponse; dataType returns 0,
 * getData returns empty text and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.LocalResponse

class JiaojuPayModel : BaseObservable(), IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence = ""

    override fun onDestroy() {

    }

    /**
     * Starts empty and is never set in this class, so whoever fetches the LocalResponse must post
     * it here.
     */
    val locationDatas:MutableLiveData<LocalResponse> = MutableLiveData()

}
