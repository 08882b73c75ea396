/*
 * A bindable model with two LiveData holders that views can observe: a selected SelectModel and a
 * LocalResponse. Its IModel methods return fixed empty values.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.viewmodel.SelectModel
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.LocalResponse

class LocalModel : BaseObservable(), IModel {
    var sex=MutableLiveData<SelectModel>()

    var data= MutableLiveData<LocalResponse>()
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
