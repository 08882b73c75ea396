/*
 * Holds the LiveData list of SelectGradleAndLevelResponse items that
 * EvaluationSystemDifficultyViewModel sets after a successful fetch, so observers receive each new
 * list.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.SelectGradleAndLevelResponse

class EvaluationSystemDifficultyModel : IModel {

    val newSelectAreaResponse: MutableLiveData<ArrayList<SelectGradleAndLevelResponse>> =
        MutableLiveData()

    override fun onDestroy() {

    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }
}
