/*
 * Holds the state that IntegralDetailsViewModel writes: the paged list, the total as a string, and
 * the upgrade info.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.FindUserStyleUpgradeResponse

class IntegralDtailsModel : BaseObservable(), IModel {

    /**
     * Starts null, and the ViewModel only writes through list?., so page results are dropped until
     * list is assigned.
     */
    var list: ListModel? = null

    var total = MutableLiveData<String>()

    var findUserStyleUpgradeData: MutableLiveData<FindUserStyleUpgradeResponse> = MutableLiveData()




    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}
}
