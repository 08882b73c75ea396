/*
 * Holds the two LiveData outputs of SwitchCourseViewModel's course request: a ListModel for list
 * display and the raw FindUserTotalIntegralResponse list, both filled from one response.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.FindUserTotalIntegralResponse

class SwithCourseModel : IModel {
    val courseDatas = MutableLiveData<ListModel>()

    val subjectDatas = MutableLiveData<List<FindUserTotalIntegralResponse>>()

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

}
