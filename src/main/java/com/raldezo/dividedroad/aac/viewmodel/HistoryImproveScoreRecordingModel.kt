/*
 * Holds the score-improvement history list state: a LiveData of the loaded rows, the last loaded
 * page number and whether another page exists.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel

/**
 * 历史提分记录
 */
class HistoryImproveScoreRecordingModel : IModel {

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }

    val findCheckResportDatas = MutableLiveData<ListModel?>()

    var page = 0
    var hasNextPage = true
}
