/*
 * Holds a mall payment reply with address, goods, prices, cent balance and cent options, reporting
 * data type 0.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

data class MallPayResponse (
    var addressInfo: AddressInfo?,
    var balanceCent: String?,
    var goodsInfo: GoodsInfo?,
    var resPrice: String?,
    var centConfig: CentConfig?,
    var centInfo: ArrayList<CentInfo>?
) : JiaoJuCommitOrderResponse(), IModel {
    override fun dataType(): Int = 0
}
