/*
 * Holds the weekly study statistics for StudyDataDetailWeeklyViewModel, which sets weeklyDataBean
 * after a successful request. Its IModel members return only an empty string and zero.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.vm

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnWeeklyResponse

class StudyDataDetailWeeklyModel : BaseObservable(), IModel {
    var weeklyDataBean: MutableLiveData<FzdUserLearnWeeklyResponse> =
        MutableLiveData<FzdUserLearnWeeklyResponse>()

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }
}
