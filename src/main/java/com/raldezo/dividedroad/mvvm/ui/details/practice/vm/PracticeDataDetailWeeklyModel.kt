/*
 * Holds the weekly learning info in a LiveData field, which the weekly view model fills after a
 * fetch; the IModel methods return an empty string and zero.
 */
package com.raldezo.dividedroad.mvvm.ui.details.practice.vm

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnWeeklyInfo

class PracticeDataDetailWeeklyModel : IModel, BaseObservable() {

    /**
     * Has no value until a successful fetch sets it, and each later success overwrites it.
     */
    var weeklyDataBean: MutableLiveData<FzdUserLearnWeeklyInfo> = MutableLiveData()

    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

}
