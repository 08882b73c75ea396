/*
 * Holds the learnedData LiveData that LearnSummaryViewModel fills; its IModel members return empty
 * text and type 0, and its teardown does nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse

class LearnSummaryModel : BaseObservable(), IModel {
    var learnedData: MutableLiveData<LearnedDataResponse?> = MutableLiveData()
    override fun getData(): CharSequence = ""
    override fun dataType() = 0
    override fun onDestroy() {
    }
}
