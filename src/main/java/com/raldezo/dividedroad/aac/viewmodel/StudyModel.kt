/*
 * Holds the study screen's observable state: LiveData for statistics totals, the reminder
 * countdown model, study data and the shared punch-clock record, plus plain day-count and
 * identifier fields. Its IModel methods return fixed values, and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse
import com.raldezo.dividedroad.aac.model.response.StudyResponse

class StudyModel :BaseObservable(),IModel{
        var total = MutableLiveData<StatisticsResponse>()//学习统计
        var count = MutableLiveData<StudyCountModel>()//学习提醒倒计时
        var statistics = MutableLiveData<StatisticsResponse>()
        var days =0
        var data = MutableLiveData<StudyResponse>()
        var userId:String? = null//用户id
        var id:String? = null
        var path:String? = null
        var findSharePunchClock = MutableLiveData<FindSharePunchClock>()

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }
}
