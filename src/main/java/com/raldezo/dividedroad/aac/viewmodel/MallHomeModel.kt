/*
 * A model holding only a LiveData list of column items; getData returns an empty string and
 * dataType returns 0.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.ColumnListRequestItem
import java.util.ArrayList

class MallHomeModel : IModel {
    val titleDatas = MutableLiveData<ArrayList<ColumnListRequestItem>>()
    override fun getData(): CharSequence = ""
    override fun dataType(): Int = 0
    override fun onDestroy() {

    }
}
