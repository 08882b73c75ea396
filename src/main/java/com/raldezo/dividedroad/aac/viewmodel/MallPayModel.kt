/*
 * Holds checkout state: LiveData for the delivery addresses, the goods and the order to submit,
 * plus plain fields for the buy count, selected list model and goods id.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.LocalResponse
import com.raldezo.dividedroad.aac.model.response.MallCommitOrder
import com.raldezo.dividedroad.aac.model.response.MallPayResponse

/**
 * Extends BaseObservable for data binding; the buy count is kept as a String starting at "1", not
 * as a number.
 */
class MallPayModel : BaseObservable(), IModel {

    /**地址集合*/
    val locationDatas: MutableLiveData<LocalResponse> = MutableLiveData()
    /**商品对象*/
    val mallPayResponse: MutableLiveData<MallPayResponse> = MutableLiveData()
    /**商品购买数量*/
    var commodityBuysNums: String? = "1"
    /**购买下单对象*/
    var mallCommitOrder:  MutableLiveData<MallCommitOrder> = MutableLiveData()
    /**用列表属性*/
    var selectListModel: SelectListModel? = null
    /**商品id属性*/
    var goodsId: String? = null

    override fun onDestroy() {

    }
    override fun dataType(): Int = 0
    override fun getData(): CharSequence = ""
}
