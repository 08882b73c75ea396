/*
 * Holds one day's study detail for StudyDataDetailEverydayViewModel, which sets everyDayDataBean
 * after a successful request.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.vm

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnDetailDayResponse

class StudyDataDetailEverydayModel : BaseObservable(), IModel {
    var everyDayDataBean: MutableLiveData<FzdUserLearnDetailDayResponse> =
        MutableLiveData<FzdUserLearnDetailDayResponse>()

    /**
     * Returns an empty value; the day data is read through everyDayDataBean instead.
     */
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }
}
