/*
 * Holds the invite screen's LiveData: the row ListModel and the raw invite response.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel

class InviteFirendGetPackModel : IModel{
    val listmodel = MutableLiveData<ListModel>()
    val inviteListModel = MutableLiveData<InviteListModel>()
    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    override fun getData() = ""
}
