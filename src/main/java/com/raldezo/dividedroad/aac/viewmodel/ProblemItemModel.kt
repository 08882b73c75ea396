/*
 * Item model holding one LiveData with a problem-type tree entry; its IModel methods return fixed
 * values, type 0 and empty text.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.SelectProblemTypesTreeReponseItem

class ProblemItemModel : IModel {
    override fun onDestroy() {

    }

    override fun dataType(): Int {
        return 0
    }

    val itemData = MutableLiveData<SelectProblemTypesTreeReponseItem>()

    override fun getData(): CharSequence {
        return ""
    }
}
