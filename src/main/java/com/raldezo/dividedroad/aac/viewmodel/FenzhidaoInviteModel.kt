/*
 * Holds two LiveData holders that FenZhidaoInviteViewModel fills after a successful invite fetch:
 * the raw invite record, and a list model wrapping it with an empty-state placeholder.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel

class FenzhidaoInviteModel : IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    /**
     * 构建邀请信息
     */
    var inviteResponse = MutableLiveData<SeeInviteResponse>()

    /**
     * 邀请记录列表
     */
    var listModel = MutableLiveData<ListModel>()



    override fun onDestroy() {
    }
}
