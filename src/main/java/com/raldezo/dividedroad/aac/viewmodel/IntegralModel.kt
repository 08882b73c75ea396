/*
 * Groups four LiveData holders, for tags, user, goods detail and local responses, behind the same
 * IModel interface as IntegralDtailsModel. None of the code shown writes to them.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.GoodDetailResponse
import com.raldezo.dividedroad.aac.model.response.LocalResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse

class IntegralModel : BaseObservable(), IModel {

    /**
     * Unlike IntegralDtailsModel.list, tags is wrapped in LiveData, so a new ListModel can be
     * posted and observed.
     */
    var tags = MutableLiveData<ListModel>()

    var data = MutableLiveData<UserResponse>()

    var detail = MutableLiveData<GoodDetailResponse>()

    var local =MutableLiveData<LocalResponse>()


    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}
}
