/*
 * Model whose only state is listmodel, a LiveData of ListModel that the invite search view model
 * replaces on each successful phone search.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel

/**
 *m模型层
 */
class SearchInvitePeopleModel : IModel {

    val listmodel: MutableLiveData<ListModel> = MutableLiveData<ListModel>()
    override fun onDestroy() {
        //销毁
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }
}
