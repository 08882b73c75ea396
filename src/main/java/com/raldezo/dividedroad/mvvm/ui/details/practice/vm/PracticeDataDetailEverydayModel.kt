/*
 * Holds the everyday learning response in a LiveData field, which the everyday view model fills
 * after a fetch; the IModel methods return an empty string and zero.
 */
package com.raldezo.dividedroad.mvvm.ui.details.practice.vm

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnEverydayResponse

class PracticeDataDetailEverydayModel : IModel, BaseObservable() {

    /**
     * Has no value until a successful fetch sets it, and is replaced on each later success.
     */
    var everyDayDataBean: MutableLiveData<FzdUserLearnEverydayResponse> = MutableLiveData()

    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

}
