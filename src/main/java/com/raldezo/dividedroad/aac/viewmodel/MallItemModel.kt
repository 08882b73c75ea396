/*
 * Holds state for one mall goods tab: the selected column, a search key and a ListModel LiveData
 * that MallItemViewModel fills page by page.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.ColumnListRequestItem

/**
 * 描述： 商城item
 */
class MallItemModel : IModel {

    var columnListRequestItem: ColumnListRequestItem? = null

    /**
     * Created lazily already holding an empty ListModel, so its value is non-null on first read.
     */
    val listModel: MutableLiveData<ListModel> by lazy {
        MutableLiveData<ListModel>().apply {
            this.setValue(ListModel())
        }
    }
    var serachKey: MutableLiveData<String> = MutableLiveData()

    override fun onDestroy() {

    }
    override fun dataType(): Int = 0
    override fun getData(): CharSequence = ""
}
