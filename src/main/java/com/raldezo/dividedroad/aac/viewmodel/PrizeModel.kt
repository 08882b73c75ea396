/*
 * Exposes the prize summary and a ListModel as separate LiveData holders for the view. The other
 * IModel methods return an empty string or zero, or do nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel

class PrizeModel : IModel {
    val prizeData = MutableLiveData<PrizeBean>()
    val listModel = MutableLiveData<ListModel>()

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
